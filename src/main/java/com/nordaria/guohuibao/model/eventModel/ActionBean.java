/*
 * Subscribers switch on the action string and cast bean to the type that action carries, so sender
 * and receiver must agree on both. An instance can also be built empty and filled through setters.
 */
package com.nordaria.guohuibao.model.eventModel;

/**
 * An event on the RxBus: what happened, and the object it carries.
 */
public class ActionBean {

    private String action;
    private Object bean;

    public ActionBean() {
    }

    public ActionBean(String action, Object bean) {
        this.action = action;
        this.bean = bean;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }
}
