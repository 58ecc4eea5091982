// Stand-in for YetAnotherConfigLib's DoubleFieldControllerBuilder: a number, raised to its minimum, shown through its formatter.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/**
 * Unlike YACL's builder, this stub has no max or range, so only the minimum clamps parsed input.
 */
public class DoubleFieldControllerBuilder implements ControllerBuilder<Double> {
    private double min = -Double.MAX_VALUE;
    private ValueFormatter<Double> formatter;

    public static DoubleFieldControllerBuilder create(Option<Double> option) {
        return new DoubleFieldControllerBuilder();
    }

    public DoubleFieldControllerBuilder min(Double min) {
        this.min = min;
        return this;
    }

    public DoubleFieldControllerBuilder formatValue(ValueFormatter<Double> formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    public Double parse(String text) {
        return Math.max(min, Double.parseDouble(text));
    }

    @Override
    public String format(Double value) {
        return formatter == null ? String.valueOf(value) : formatter.format(value).getString();
    }
}
