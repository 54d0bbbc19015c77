/*
 * Pairs an int icon value with a function name string; with no constructor, these start at 0 and
 * null until their setters run.
 */
package com.nordaria.guohuibao.model;

public class InsuranceFunctionBean {

    private int functionIcon;
    private String functionName;

    public int getFunctionIcon() {
        return functionIcon;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionIcon(int functionIcon) {
        this.functionIcon = functionIcon;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
