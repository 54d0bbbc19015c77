/*
 * Carries five separate lists of option entries, each with its own nested bean type, together with
 * whatever the class inherits from ErrorResponse. The outer class only stores and hands back list
 * references: it never builds, filters, sorts or validates them, and nothing in it relates one
 * list to another. All five bean types share the same eight field names and differ only in how
 * optionItemDiscription and optionItemValue are declared, which decides whether a caller reads a
 * String directly or must test and cast an Object. Instances are plain mutable holders, filled
 * through setters and read through getters in any order.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, Java serialization of an instance also writes the five lists
 * and their elements; all five bean types are Serializable, but the list objects passed to the
 * setters must be serializable implementations too, or writing fails with
 * NotSerializableException.
 */
public class UserSystemInfo extends ErrorResponse implements Serializable {
    /**
     * Each of the five list fields starts as null and stays null until its setter runs, so a
     * reader must treat null, as well as an empty list, as having no entries of that kind.
     */
    private List<OptionTeamList0Bean> optionTeamList0;
    private List<OptionTeamList1Bean> optionTeamList1;
    private List<OptionTeamList2Bean> optionTeamList2;
    private List<OptionTeamList3Bean> optionTeamList3;
    private List<OptionTeamList4Bean> optionTeamList4;


    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * returned list changes what every later call sees; the other four getters work the same way.
     */
    public List<OptionTeamList0Bean> getOptionTeamList0() {
        return optionTeamList0;
    }

    public List<OptionTeamList1Bean> getOptionTeamList1() {
        return optionTeamList1;
    }

    public List<OptionTeamList2Bean> getOptionTeamList2() {
        return optionTeamList2;
    }

    public List<OptionTeamList3Bean> getOptionTeamList3() {
        return optionTeamList3;
    }

    public List<OptionTeamList4Bean> getOptionTeamList4() {
        return optionTeamList4;
    }

    /**
     * Keeps the caller's list by reference with no copy or check, so null is accepted, and later
     * changes the caller makes to that list show up through getOptionTeamList0; the other four
     * setters behave the same way.
     */
    public void setOptionTeamList0(List<OptionTeamList0Bean> optionTeamList0) {
        this.optionTeamList0 = optionTeamList0;
    }

    public void setOptionTeamList1(List<OptionTeamList1Bean> optionTeamList1) {
        this.optionTeamList1 = optionTeamList1;
    }

    public void setOptionTeamList2(List<OptionTeamList2Bean> optionTeamList2) {
        this.optionTeamList2 = optionTeamList2;
    }

    public void setOptionTeamList3(List<OptionTeamList3Bean> optionTeamList3) {
        this.optionTeamList3 = optionTeamList3;
    }

    public void setOptionTeamList4(List<OptionTeamList4Bean> optionTeamList4) {
        this.optionTeamList4 = optionTeamList4;
    }

    /**
     * Entry type for optionTeamList1. Like OptionTeamList0Bean, it declares both
     * optionItemDiscription and optionItemValue as Object, so those two fields keep whatever
     * runtime type they are given, and reading one as text needs an instanceof check before a
     * cast.
     */
    public static class OptionTeamList1Bean implements Serializable{
        private String optionDisplayValue;
        private String optionGroupId;
        /**
         * optionId, optionOrder and optionTeamId are primitive ints, so an entry where they were
         * never set reads 0, which cannot be told apart from an explicit 0.
         */
        private int optionId;
        private String optionItemCode;
        private Object optionItemDiscription;
        private Object optionItemValue;
        /**
         * optionOrder is only stored: no code here sorts any of the lists by it, so a list comes
         * back in the order it was set with; for example, entries with orders 3, 1, 2 stay in that
         * sequence.
         */
        private int optionOrder;
        /**
         * optionTeamId is kept per entry and is not checked against the list that holds the entry,
         * so entries in one list may carry differing team ids.
         */
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public Object getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public Object getOptionItemValue() {
            return optionItemValue;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        /**
         * Takes any Object, including null, and does not convert it, so a number stays a number
         * and a later cast to String throws ClassCastException.
         */
        public void setOptionItemDiscription(Object optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(Object optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }

    /**
     * Entry type for optionTeamList0, with the same field names and types as OptionTeamList1Bean
     * but a distinct class, so an entry of one cannot be added to the other's list; moving data
     * between the two needs a field-by-field copy.
     */
    public static class OptionTeamList0Bean implements Serializable{
        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        private Object optionItemDiscription;
        private Object optionItemValue;
        private int optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public Object getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public Object getOptionItemValue() {
            return optionItemValue;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public void setOptionItemDiscription(Object optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(Object optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }

    /**
     * Entry type for optionTeamList2. Here optionItemDiscription is narrowed to String while
     * optionItemValue stays Object, so only the value needs a runtime type check.
     */
    public static class OptionTeamList2Bean implements Serializable{
        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        private String optionItemDiscription;
        private Object optionItemValue;
        private int optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        /**
         * Returns a String directly, so unlike the first two bean types no cast is needed; a null
         * result still means the field was never set or was set to null.
         */
        public String getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public Object getOptionItemValue() {
            return optionItemValue;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public void setOptionItemDiscription(String optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(Object optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }

    /**
     * Entry type for optionTeamList3, matching OptionTeamList2Bean field for field, including the
     * Object-typed optionItemValue; the two are still separate classes and cannot go into each
     * other's lists.
     */
    public static class OptionTeamList3Bean implements Serializable{
        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        private String optionItemDiscription;
        private Object optionItemValue;
        private int optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public String getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public Object getOptionItemValue() {
            return optionItemValue;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public void setOptionItemDiscription(String optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(Object optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }

    /**
     * Entry type for optionTeamList4, the only one of the five whose optionItemValue is declared
     * String, so every field here except the three ints is text.
     */
    public static class OptionTeamList4Bean implements Serializable{
        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        private String optionItemDiscription;
        private String optionItemValue;
        private int optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public String getOptionItemDiscription() {
            return optionItemDiscription;
        }

        /**
         * Unlike the other four beans, returns optionItemValue as a String, so code written
         * against an Object-typed value must change its casts when it switches to this list.
         */
        public String getOptionItemValue() {
            return optionItemValue;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public void setOptionItemDiscription(String optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(String optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }
}
