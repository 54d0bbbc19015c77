/*
 * Carries a dictionary list and a list of claim rows side by side, on top of ErrorResponse.
 * DictBean entries pair an int value with display text and ordering data, and RowsBean entries
 * each hold one claim summary including a stored detail count. The two lists are set and read
 * separately, and no method here matches a row's int fields against dictValue. Both nested classes
 * are static and Serializable, so they can be created and serialized without a TpaInfo.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class TpaInfo extends ErrorResponse {

    /**
     * Both lists are null until set; the getters return the stored references, so edits made
     * through them change this object.
     */
    private List<DictBean> dict;
    private List<RowsBean> rows;

    public List<DictBean> getDict() {
        return dict;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setDict(List<DictBean> dict) {
        this.dict = dict;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Serializable with no declared serialVersionUID, so Java computes one from the class shape;
     * adding, removing or retyping a field changes it, and bytes written under the older shape
     * then fail to read back with InvalidClassException.
     */
    public static class DictBean implements Serializable {
        private String dictDeleted;
        private String dictDisplaytext;
        private int dictId;
        /**
         * Typed Object, so serializing a DictBean throws NotSerializableException if this field
         * holds a value whose class is not Serializable.
         */
        private Object dictMemo;
        private String dictName;
        /**
         * Stored order value only; this class never sorts the dict list by it, so the list keeps
         * whatever order it was set in.
         */
        private int dictOrder;
        private int dictStatus;
        private String dictUpdatetime;
        /**
         * int value with no uniqueness check; two entries in dict may carry the same dictValue.
         */
        private int dictValue;

        public String getDictDeleted() {
            return dictDeleted;
        }

        public String getDictDisplaytext() {
            return dictDisplaytext;
        }

        public int getDictId() {
            return dictId;
        }

        public Object getDictMemo() {
            return dictMemo;
        }

        public String getDictName() {
            return dictName;
        }

        public int getDictOrder() {
            return dictOrder;
        }

        public int getDictStatus() {
            return dictStatus;
        }

        public String getDictUpdatetime() {
            return dictUpdatetime;
        }

        public int getDictValue() {
            return dictValue;
        }

        public void setDictDeleted(String dictDeleted) {
            this.dictDeleted = dictDeleted;
        }

        public void setDictDisplaytext(String dictDisplaytext) {
            this.dictDisplaytext = dictDisplaytext;
        }

        public void setDictId(int dictId) {
            this.dictId = dictId;
        }

        public void setDictMemo(Object dictMemo) {
            this.dictMemo = dictMemo;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictOrder(int dictOrder) {
            this.dictOrder = dictOrder;
        }

        public void setDictStatus(int dictStatus) {
            this.dictStatus = dictStatus;
        }

        public void setDictUpdatetime(String dictUpdatetime) {
            this.dictUpdatetime = dictUpdatetime;
        }

        public void setDictValue(int dictValue) {
            this.dictValue = dictValue;
        }
    }

    /**
     * Same serialization rules as DictBean: the computed serialVersionUID shifts with any field
     * change, and serializing fails if one of the Object fields holds a non-Serializable value.
     */
    public static class RowsBean implements Serializable {

        private String pclaimCardcode;
        private Object pclaimClaimcode;
        private String pclaimCode;
        /**
         * Object here but String in TPAPclaim; reading it as text needs an instanceof check or
         * String.valueOf, which turns null into the text "null".
         */
        private Object pclaimCreatetime;
        private Object pclaimCreateuser;
        private Object pclaimDeleted;
        /**
         * int id, whereas TPAPclaim keeps pclaimId as double; assigning this int into that double
         * is always exact.
         */
        private int pclaimId;
        private String pclaimPersoncode;
        private String pclaimPersonname;
        private int pclaimStatus;
        private String pclaimTerminal;
        private String pclaimUpdatetime;
        private Object pclaimUpdateuser;
        private String pclaimUploadtime;
        /**
         * A stored count, not derived from any list in this class; nothing here checks it against
         * an actual list of details.
         */
        private int tpaPclaimDetailCount;

        public String getPclaimCardcode() {
            return pclaimCardcode;
        }

        public Object getPclaimClaimcode() {
            return pclaimClaimcode;
        }

        public String getPclaimCode() {
            return pclaimCode;
        }

        public Object getPclaimCreatetime() {
            return pclaimCreatetime;
        }

        public Object getPclaimCreateuser() {
            return pclaimCreateuser;
        }

        public Object getPclaimDeleted() {
            return pclaimDeleted;
        }

        public int getPclaimId() {
            return pclaimId;
        }

        public String getPclaimPersoncode() {
            return pclaimPersoncode;
        }

        public String getPclaimPersonname() {
            return pclaimPersonname;
        }

        public int getPclaimStatus() {
            return pclaimStatus;
        }

        public String getPclaimTerminal() {
            return pclaimTerminal;
        }

        public String getPclaimUpdatetime() {
            return pclaimUpdatetime;
        }

        public Object getPclaimUpdateuser() {
            return pclaimUpdateuser;
        }

        public String getPclaimUploadtime() {
            return pclaimUploadtime;
        }

        /**
         * Returns the stored number as given; an unset count reads as 0.
         */
        public int getTpaPclaimDetailCount() {
            return tpaPclaimDetailCount;
        }

        public void setPclaimCardcode(String pclaimCardcode) {
            this.pclaimCardcode = pclaimCardcode;
        }

        public void setPclaimClaimcode(Object pclaimClaimcode) {
            this.pclaimClaimcode = pclaimClaimcode;
        }

        public void setPclaimCode(String pclaimCode) {
            this.pclaimCode = pclaimCode;
        }

        public void setPclaimCreatetime(Object pclaimCreatetime) {
            this.pclaimCreatetime = pclaimCreatetime;
        }

        public void setPclaimCreateuser(Object pclaimCreateuser) {
            this.pclaimCreateuser = pclaimCreateuser;
        }

        public void setPclaimDeleted(Object pclaimDeleted) {
            this.pclaimDeleted = pclaimDeleted;
        }

        public void setPclaimId(int pclaimId) {
            this.pclaimId = pclaimId;
        }

        public void setPclaimPersoncode(String pclaimPersoncode) {
            this.pclaimPersoncode = pclaimPersoncode;
        }

        public void setPclaimPersonname(String pclaimPersonname) {
            this.pclaimPersonname = pclaimPersonname;
        }

        public void setPclaimStatus(int pclaimStatus) {
            this.pclaimStatus = pclaimStatus;
        }

        public void setPclaimTerminal(String pclaimTerminal) {
            this.pclaimTerminal = pclaimTerminal;
        }

        public void setPclaimUpdatetime(String pclaimUpdatetime) {
            this.pclaimUpdatetime = pclaimUpdatetime;
        }

        public void setPclaimUpdateuser(Object pclaimUpdateuser) {
            this.pclaimUpdateuser = pclaimUpdateuser;
        }

        public void setPclaimUploadtime(String pclaimUploadtime) {
            this.pclaimUploadtime = pclaimUploadtime;
        }

        public void setTpaPclaimDetailCount(int tpaPclaimDetailCount) {
            this.tpaPclaimDetailCount = tpaPclaimDetailCount;
        }
    }
}
