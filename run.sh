#!/usr/bin/env bash
# Builds everything and starts the stand-in client with all nine mods; actions come on standard input, one a line.
# With arguments, it starts that main class (e.g. example.TeamviewerChat) through the loader, passing it the rest.
set -e
root=$(cd "$(dirname "$0")" && pwd)
mvn -q -B -Dstyle.color=never -f "$root/pom.xml" package -DskipTests >&2
exec java -cp "$root/client/target/classes:$(cat "$root/client/target/classpath.txt")" net.fabricmc.loader.impl.launch.knot.Knot "$@"
