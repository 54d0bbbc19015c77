/*
 * A response model that carries two separate lists of option entries, kept in fields
 * optionTeamList0 and optionTeamList1, on top of whatever ErrorResponse holds. Each list has its
 * own static nested bean type. The two bean types have the same eight fields and differ only in
 * the declared type of optionItemDiscription. No logic runs here: values go in through the setters
 * and come back unchanged through the getters, with null or 0 until a setter is called.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable. Unless ErrorResponse is itself Serializable, Java serialization does
 * not write the inherited fields, and it needs an accessible no-argument constructor in
 * ErrorResponse to rebuild the object.
 */
public class FamilyRelationInfo extends ErrorResponse implements Serializable {
    /**
     * Stays null until setOptionTeamList0 is called. The getter returns this same reference rather
     * than a copy, so changes a caller makes to the returned list are visible through this object.
     */
    private List<OptionTeamList0Bean> optionTeamList0;
    /**
     * Handled like optionTeamList0 but holds the other bean type, so elements of the two lists
     * cannot be mixed without conversion.
     */
    private List<OptionTeamList1Bean> optionTeamList1;

    public List<OptionTeamList0Bean> getOptionTeamList0() {
        return optionTeamList0;
    }

    public void setOptionTeamList0(List<OptionTeamList0Bean> optionTeamList0) {
        this.optionTeamList0 = optionTeamList0;
    }

    public List<OptionTeamList1Bean> getOptionTeamList1() {
        return optionTeamList1;
    }

    public void setOptionTeamList1(List<OptionTeamList1Bean> optionTeamList1) {
        this.optionTeamList1 = optionTeamList1;
    }

    /**
     * Static, so it can be created without a FamilyRelationInfo instance. It implements
     * Serializable so the lists can be serialized along with their elements.
     */
    public static class OptionTeamList0Bean implements Serializable{
        /**
         * Declared as Object, so it accepts any value, and callers must check or cast what
         * getOptionItemValue returns.
         */
        private Object optionItemValue;
        private String optionDisplayValue;
        /**
         * The int fields optionId, optionOrder and optionTeamId read 0 when never set, so 0 cannot
         * be told apart from a missing value.
         */
        private int optionId;
        private int optionOrder;
        private int optionTeamId;
        private String optionItemCode;
        private String optionGroupId;
        /**
         * Typed Object here, while OptionTeamList1Bean declares the same field as String, so code
         * that copies between the two beans must convert or cast.
         */
        private Object optionItemDiscription;

        public Object getOptionItemValue() {
            return optionItemValue;
        }

        public void setOptionItemValue(Object optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public Object getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public void setOptionItemDiscription(Object optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }
    }

    /**
     * Same shape and accessors as OptionTeamList0Bean; it is a separate static, Serializable type
     * so each list keeps its own element type.
     */
    public static class OptionTeamList1Bean implements Serializable{
        private Object optionItemValue;
        private String optionDisplayValue;
        private int optionId;
        private int optionOrder;
        private int optionTeamId;
        private String optionItemCode;
        private String optionGroupId;
        /**
         * Declared as String, so setOptionItemDiscription rejects any other type at compile time,
         * unlike the Object field in OptionTeamList0Bean.
         */
        private String optionItemDiscription;

        public Object getOptionItemValue() {
            return optionItemValue;
        }

        public void setOptionItemValue(Object optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public String getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public void setOptionItemDiscription(String optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }
    }
}
