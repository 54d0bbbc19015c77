/*
 * Models an order list: a total count and a list of orders, each carrying codes, price, status and
 * tracking ints, consignee and family info, product name and image, and a list of tags. All three
 * types implement Serializable, and both nested classes are non-static inner classes, so an
 * AllOrderInfo holds a hidden reference to its OrderBean and a Tags to its AllOrderInfo. Members
 * are plain fields with getters and setters; no value is derived or checked.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class OrderBean extends ErrorResponse implements Serializable {

    /**
     * Stored as given; nothing here makes it equal to list.size().
     */
    private int total;
    /**
     * Null until setList runs; the setter stores the caller's reference without copying.
     */
    private List<AllOrderInfo> list;

    public int getTotal() {
        return total;
    }

    public List<AllOrderInfo> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<AllOrderInfo> list) {
        this.list = list;
    }

    /**
     * Because this inner class is Serializable and keeps a reference to its enclosing OrderBean,
     * serializing one AllOrderInfo also writes that OrderBean, its whole list included. Creating
     * one outside OrderBean needs an outer instance, as in bean.new AllOrderInfo().
     */
    public class AllOrderInfo implements Serializable {

        /**
         * geneordId is an int while geneordCode and geneordProCode are strings; the identifiers
         * are set separately and not checked against each other.
         */
        private int geneordId;
        /**
         * All the times (order, update, create, finish) stay strings; none is parsed or ordered
         * against another.
         */
        private String geneordTime;
        private String geneordCode;
        private String geneordProCode;
        /**
         * Price as a double, 0.0 when never set.
         */
        private double geneordPrice;
        /**
         * Status, tracking, paid, delete and user-tracking values are int codes with no mapping
         * defined here; each reads 0 until set, so 0 can't be told apart from a value that was
         * never provided.
         */
        private int geneordStatus;
        private String geneordUpdateTime;
        private String geneordCreateTime;
        private int geneordTrackstatus;
        private String geneordConsignee;
        /**
         * Address and family ids are ints, 0 when absent.
         */
        private int geneordAddressid;
        private String geneordFamilyname;
        private int geneordFamilyid;
        private int geneordPayed;
        private String geneordCardCode;
        private int geneordDelete;
        private String geneordFinishTime;
        private int geneordUserTrackstatus;
        private String orderProName;
        private String orderProLittleImg;
        /**
         * Null until setTags runs.
         */
        private List<Tags> tags;

        public int getGeneordId() {
            return geneordId;
        }

        public String getGeneordTime() {
            return geneordTime;
        }

        public String getGeneordCode() {
            return geneordCode;
        }

        public String getGeneordProCode() {
            return geneordProCode;
        }

        public double getGeneordPrice() {
            return geneordPrice;
        }

        public int getGeneordStatus() {
            return geneordStatus;
        }

        public String getGeneordUpdateTime() {
            return geneordUpdateTime;
        }

        public String getGeneordCreateTime() {
            return geneordCreateTime;
        }

        public int getGeneordTrackstatus() {
            return geneordTrackstatus;
        }

        public String getGeneordConsignee() {
            return geneordConsignee;
        }

        public int getGeneordAddressid() {
            return geneordAddressid;
        }

        public String getGeneordFamilyname() {
            return geneordFamilyname;
        }

        public int getGeneordFamilyid() {
            return geneordFamilyid;
        }

        public int getGeneordPayed() {
            return geneordPayed;
        }

        public String getGeneordCardCode() {
            return geneordCardCode;
        }

        public int getGeneordDelete() {
            return geneordDelete;
        }

        public String getGeneordFinishTime() {
            return geneordFinishTime;
        }

        public int getGeneordUserTrackstatus() {
            return geneordUserTrackstatus;
        }

        public String getOrderProName() {
            return orderProName;
        }

        public String getOrderProLittleImg() {
            return orderProLittleImg;
        }

        public List<Tags> getTags() {
            return tags;
        }

        public void setGeneordId(int geneordId) {
            this.geneordId = geneordId;
        }

        public void setGeneordTime(String geneordTime) {
            this.geneordTime = geneordTime;
        }

        public void setGeneordCode(String geneordCode) {
            this.geneordCode = geneordCode;
        }

        public void setGeneordProCode(String geneordProCode) {
            this.geneordProCode = geneordProCode;
        }

        public void setGeneordPrice(double geneordPrice) {
            this.geneordPrice = geneordPrice;
        }

        public void setGeneordStatus(int geneordStatus) {
            this.geneordStatus = geneordStatus;
        }

        public void setGeneordUpdateTime(String geneordUpdateTime) {
            this.geneordUpdateTime = geneordUpdateTime;
        }

        public void setGeneordCreateTime(String geneordCreateTime) {
            this.geneordCreateTime = geneordCreateTime;
        }

        public void setGeneordTrackstatus(int geneordTrackstatus) {
            this.geneordTrackstatus = geneordTrackstatus;
        }

        public void setGeneordConsignee(String geneordConsignee) {
            this.geneordConsignee = geneordConsignee;
        }

        public void setGeneordAddressid(int geneordAddressid) {
            this.geneordAddressid = geneordAddressid;
        }

        public void setGeneordFamilyname(String geneordFamilyname) {
            this.geneordFamilyname = geneordFamilyname;
        }

        public void setGeneordFamilyid(int geneordFamilyid) {
            this.geneordFamilyid = geneordFamilyid;
        }

        public void setGeneordPayed(int geneordPayed) {
            this.geneordPayed = geneordPayed;
        }

        public void setGeneordCardCode(String geneordCardCode) {
            this.geneordCardCode = geneordCardCode;
        }

        public void setGeneordDelete(int geneordDelete) {
            this.geneordDelete = geneordDelete;
        }

        public void setGeneordFinishTime(String geneordFinishTime) {
            this.geneordFinishTime = geneordFinishTime;
        }

        public void setGeneordUserTrackstatus(int geneordUserTrackstatus) {
            this.geneordUserTrackstatus = geneordUserTrackstatus;
        }

        public void setOrderProName(String orderProName) {
            this.orderProName = orderProName;
        }

        public void setOrderProLittleImg(String orderProLittleImg) {
            this.orderProLittleImg = orderProLittleImg;
        }

        public void setTags(List<Tags> tags) {
            this.tags = tags;
        }

        /**
         * Inner class of AllOrderInfo, so serializing a Tags also writes the enclosing
         * AllOrderInfo and, through it, the OrderBean.
         */
        public class Tags implements Serializable {
            /**
             * genetagComment :
             * genetagGroup :
             * genetagId : 671
             * genetagName :
             * genetagOrder : 1
             * genetagValue : 90日
             */

            private String genetagComment;
            private String genetagGroup;
            /**
             * The sample's id 671 and order 1 come back as ints; genetagOrder is only stored, and
             * nothing here sorts by it.
             */
            private int genetagId;
            private String genetagName;
            private int genetagOrder;
            /**
             * Other sample fields show up empty, so callers may see "" rather than null for these
             * strings.
             */
            private String genetagValue;

            public String getGenetagComment() {
                return genetagComment;
            }

            public String getGenetagGroup() {
                return genetagGroup;
            }

            public int getGenetagId() {
                return genetagId;
            }

            public String getGenetagName() {
                return genetagName;
            }

            public int getGenetagOrder() {
                return genetagOrder;
            }

            public String getGenetagValue() {
                return genetagValue;
            }

            public void setGenetagComment(String genetagComment) {
                this.genetagComment = genetagComment;
            }

            public void setGenetagGroup(String genetagGroup) {
                this.genetagGroup = genetagGroup;
            }

            public void setGenetagId(int genetagId) {
                this.genetagId = genetagId;
            }

            public void setGenetagName(String genetagName) {
                this.genetagName = genetagName;
            }

            public void setGenetagOrder(int genetagOrder) {
                this.genetagOrder = genetagOrder;
            }

            public void setGenetagValue(String genetagValue) {
                this.genetagValue = genetagValue;
            }
        }
    }
}
