/*
 * Holds an order total and three lists: address entries, shop groups and per-merchant price
 * entries. Each shop group nests coupon entries and stock entries, and each stock entry nests its
 * own tags. The top class and every nested type implement Serializable. The whole tree can go
 * through Java serialization as long as the runtime List classes and the values in Object fields
 * are serializable too. No code computes or checks totals; orderPrice and the per-merchant prices
 * are independent values that only the caller relates.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Error fields come from ErrorResponse, and every list here is null until its setter runs.
 */
public class ConfirmOrderInfo extends ErrorResponse implements Serializable {

    /**
     * A double total, so arithmetic on it follows binary floating point, for example 0.1 + 0.2
     * gives 0.30000000000000004. Nothing recomputes it from merchantPriceList.
     */
    private double orderPrice;
    private List<AddressListBean> addressList;
    private List<ShopListBean> shopList;
    /**
     * Each entry pairs a merchantCode with a price. ShopListBean also has a merchantCode, but no
     * code here joins the two lists, so any join must compare the strings with equals.
     */
    private List<MerchantPriceListBean>  merchantPriceList;

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public List<MerchantPriceListBean> getMerchantPriceList() {
        return merchantPriceList;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public void setAddressList(List<AddressListBean> addressList) {
        this.addressList = addressList;
    }

    public void setMerchantPriceList(List<MerchantPriceListBean> merchantPriceList) {
        this.merchantPriceList = merchantPriceList;
    }

    /**
     * Accepts any double, including negatives and NaN. NaN never equals itself, so an equality
     * check against it always fails.
     */
    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }


    /**
     * Static nested. A price of 0.0 cannot be told apart from an unset one.
     */
    public static class MerchantPriceListBean implements Serializable{

        private double price;
        /**
         * A plain string key; if two entries share a code, both are kept.
         */
        private String merchantCode;

        public String getMerchantCode() {
            return merchantCode;
        }

        public double getPrice() {
            return price;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }


    /**
     * Static nested Serializable address record. Three fields are typed Object and the rest are
     * String or int.
     */
    public static class AddressListBean implements Serializable{

        private String uaAddress;
        /**
         * Object-typed while uaAddress is String. Callers must check the runtime type before
         * casting, and for Java serialization the value must be serializable.
         */
        private Object uaAddressName;
        private String uaCity;
        private String uaConsigneeName;
        /**
         * Typed Object, while uaConsigneeTelephone below is a String, so the two are read
         * differently.
         */
        private Object uaConsigneePhone;
        private String uaConsigneeTelephone;
        private String uaCreatetime;
        /**
         * An int with no range check; 0 is also its default when unset.
         */
        private int uaDeleted;
        private String uaDistrict;
        private int uaId;
        /**
         * Any int is stored. Nothing here sorts the address list by it, so the list order is the
         * caller's.
         */
        private int uaPriority;
        private String uaProvince;
        private String uaUpdatetime;
        /**
         * Not checked against anything; each address bean holds its own copy of the number.
         */
        private int uaUserId;

        public String getUaAddress() {
            return uaAddress;
        }

        public Object getUaAddressName() {
            return uaAddressName;
        }

        public String getUaCity() {
            return uaCity;
        }

        public String getUaConsigneeName() {
            return uaConsigneeName;
        }

        public Object getUaConsigneePhone() {
            return uaConsigneePhone;
        }

        public String getUaConsigneeTelephone() {
            return uaConsigneeTelephone;
        }

        public String getUaCreatetime() {
            return uaCreatetime;
        }

        public int getUaDeleted() {
            return uaDeleted;
        }

        public String getUaDistrict() {
            return uaDistrict;
        }

        public int getUaId() {
            return uaId;
        }

        public int getUaPriority() {
            return uaPriority;
        }

        public String getUaProvince() {
            return uaProvince;
        }

        public String getUaUpdatetime() {
            return uaUpdatetime;
        }

        public int getUaUserId() {
            return uaUserId;
        }

        public void setUaAddress(String uaAddress) {
            this.uaAddress = uaAddress;
        }

        public void setUaAddressName(Object uaAddressName) {
            this.uaAddressName = uaAddressName;
        }

        public void setUaCity(String uaCity) {
            this.uaCity = uaCity;
        }

        public void setUaConsigneeName(String uaConsigneeName) {
            this.uaConsigneeName = uaConsigneeName;
        }

        public void setUaConsigneePhone(Object uaConsigneePhone) {
            this.uaConsigneePhone = uaConsigneePhone;
        }

        public void setUaConsigneeTelephone(String uaConsigneeTelephone) {
            this.uaConsigneeTelephone = uaConsigneeTelephone;
        }

        public void setUaCreatetime(String uaCreatetime) {
            this.uaCreatetime = uaCreatetime;
        }

        public void setUaDeleted(int uaDeleted) {
            this.uaDeleted = uaDeleted;
        }

        public void setUaDistrict(String uaDistrict) {
            this.uaDistrict = uaDistrict;
        }

        public void setUaId(int uaId) {
            this.uaId = uaId;
        }

        public void setUaPriority(int uaPriority) {
            this.uaPriority = uaPriority;
        }

        public void setUaProvince(String uaProvince) {
            this.uaProvince = uaProvince;
        }

        public void setUaUpdatetime(String uaUpdatetime) {
            this.uaUpdatetime = uaUpdatetime;
        }

        public void setUaUserId(int uaUserId) {
            this.uaUserId = uaUserId;
        }
    }

    /**
     * Static nested shop group. It holds coupon entries and stock entries side by side, with no
     * link enforced between them.
     */
    public static class ShopListBean implements Serializable{

        private String merchantCode;
        private String merchantName;
        /**
         * Object-typed and separate from the typed stock list below; nothing keeps the two in
         * step.
         */
        private Object products;
        private List<CouponListBean> couponList;
        /**
         * Typed Object while merchantCode is a String, so check the runtime type before comparing.
         */
        private Object shopCode;
        private List<StockWithCouponAndTagListBean> stockWithCouponAndTagList;


        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public Object getProducts() {
            return products;
        }

        public Object getShopCode() {
            return shopCode;
        }

        public List<StockWithCouponAndTagListBean> getStockWithCouponAndTagList() {
            return stockWithCouponAndTagList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setProducts(Object products) {
            this.products = products;
        }

        public void setShopCode(Object shopCode) {
            this.shopCode = shopCode;
        }

        /**
         * Stores the list reference. For Java serialization its runtime class and every element
         * must be serializable.
         */
        public void setStockWithCouponAndTagList(List<StockWithCouponAndTagListBean> stockWithCouponAndTagList) {
            this.stockWithCouponAndTagList = stockWithCouponAndTagList;
        }

        /**
         * Declared without static, so it is an inner class. Each instance holds a hidden reference
         * to a ShopListBean and must be created through one, as in shop.new CouponListBean(). When
         * the coupon is serialized, that enclosing ShopListBean is written with it.
         */
        public class CouponListBean implements Serializable{

            /**
             * A double with no range check; it is stored as given and defaults to 0.0.
             */
            private double comCouponAmt;
            /**
             * The begin and end values are plain strings. Nothing parses them or checks their
             * order.
             */
            private String comCouponBegintime;
            private String comCouponCode;
            private String comCouponEndtime;
            private int comCouponId;
            /**
             * Any int is stored; 0 is also the default when unset.
             */
            private int comCouponMaxnum;
            private String comCouponMerchantcode;
            /**
             * Stored as given; no code here compares it with any price.
             */
            private double comCouponMinprice;
            private String comCouponName;
            private int comCouponProductId;
            /**
             * Defaults to false, so a coupon that was never filled in reads as not enabled.
             */
            private boolean comCouponEnable;

            public double getComCouponAmt() {
                return comCouponAmt;
            }

            public String getComCouponBegintime() {
                return comCouponBegintime;
            }

            public String getComCouponCode() {
                return comCouponCode;
            }

            public String getComCouponEndtime() {
                return comCouponEndtime;
            }

            public int getComCouponId() {
                return comCouponId;
            }

            public int getComCouponMaxnum() {
                return comCouponMaxnum;
            }

            public String getComCouponMerchantcode() {
                return comCouponMerchantcode;
            }

            public double getComCouponMinprice() {
                return comCouponMinprice;
            }

            public String getComCouponName() {
                return comCouponName;
            }

            public int getComCouponProductId() {
                return comCouponProductId;
            }

            public boolean isComCouponEnable() {
                return comCouponEnable;
            }

            public void setComCouponAmt(double comCouponAmt) {
                this.comCouponAmt = comCouponAmt;
            }

            public void setComCouponBegintime(String comCouponBegintime) {
                this.comCouponBegintime = comCouponBegintime;
            }

            public void setComCouponCode(String comCouponCode) {
                this.comCouponCode = comCouponCode;
            }

            public void setComCouponEnable(boolean comCouponEnable) {
                this.comCouponEnable = comCouponEnable;
            }

            public void setComCouponEndtime(String comCouponEndtime) {
                this.comCouponEndtime = comCouponEndtime;
            }

            public void setComCouponId(int comCouponId) {
                this.comCouponId = comCouponId;
            }

            public void setComCouponMaxnum(int comCouponMaxnum) {
                this.comCouponMaxnum = comCouponMaxnum;
            }

            public void setComCouponMerchantcode(String comCouponMerchantcode) {
                this.comCouponMerchantcode = comCouponMerchantcode;
            }

            public void setComCouponMinprice(double comCouponMinprice) {
                this.comCouponMinprice = comCouponMinprice;
            }

            public void setComCouponName(String comCouponName) {
                this.comCouponName = comCouponName;
            }

            public void setComCouponProductId(int comCouponProductId) {
                this.comCouponProductId = comCouponProductId;
            }
        }

        /**
         * Static nested stock entry inside a shop group. It uses its own tag type, distinct from
         * CommodityDetailInfo's.
         */
        public static class StockWithCouponAndTagListBean implements Serializable{

            /**
             * Separate from productStockCount; nothing relates the two or sets bounds on either.
             */
            private int count;
            private String productName;
            /**
             * Object here, whereas CommodityDetailInfo's StockListBean types the same-named field
             * as int, so the two beans are not interchangeable.
             */
            private Object productStockCount;
            /**
             * Object, unlike the String fields of the same name in CommodityDetailInfo's stock
             * bean; productStockUpdatetime is the same.
             */
            private Object productStockCreatetime;
            private Object productStockCreateuser;
            private String productStockDescription;
            private int productStockId;
            private String productStockImage;
            private Object productStockImages;
            private Object productStockLimit;
            /**
             * Original and current prices are separate doubles, and no code derives one from the
             * other. Any line total such as count times productStockPrice is left to callers,
             * subject to binary rounding.
             */
            private double productStockOriginalPrice;
            /**
             * Not checked against any product id.
             */
            private int productStockPid;
            private double productStockPrice;
            private int productStockSellCount;
            private Object productStockUpdatetime;
            private Object productStockUpdateuser;
            /**
             * Uses the TagListBean nested just below, not the one in CommodityDetailInfo.
             */
            private List<TagListBean> tagList;

            public int getCount() {
                return count;
            }

            public String getProductName() {
                return productName;
            }

            public Object getProductStockCount() {
                return productStockCount;
            }

            public Object getProductStockCreatetime() {
                return productStockCreatetime;
            }

            public Object getProductStockCreateuser() {
                return productStockCreateuser;
            }

            public String getProductStockDescription() {
                return productStockDescription;
            }

            public int getProductStockId() {
                return productStockId;
            }

            public String getProductStockImage() {
                return productStockImage;
            }

            public Object getProductStockImages() {
                return productStockImages;
            }

            public Object getProductStockLimit() {
                return productStockLimit;
            }

            public double getProductStockOriginalPrice() {
                return productStockOriginalPrice;
            }

            public int getProductStockPid() {
                return productStockPid;
            }

            public double getProductStockPrice() {
                return productStockPrice;
            }

            public int getProductStockSellCount() {
                return productStockSellCount;
            }

            public Object getProductStockUpdatetime() {
                return productStockUpdatetime;
            }

            public Object getProductStockUpdateuser() {
                return productStockUpdateuser;
            }

            public List<TagListBean> getTagList() {
                return tagList;
            }

            /**
             * Stores any int, including 0 and negatives.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductStockCount(Object productStockCount) {
                this.productStockCount = productStockCount;
            }

            public void setProductStockCreatetime(Object productStockCreatetime) {
                this.productStockCreatetime = productStockCreatetime;
            }

            public void setProductStockCreateuser(Object productStockCreateuser) {
                this.productStockCreateuser = productStockCreateuser;
            }

            public void setProductStockDescription(String productStockDescription) {
                this.productStockDescription = productStockDescription;
            }

            public void setProductStockId(int productStockId) {
                this.productStockId = productStockId;
            }

            public void setProductStockImage(String productStockImage) {
                this.productStockImage = productStockImage;
            }

            public void setProductStockImages(Object productStockImages) {
                this.productStockImages = productStockImages;
            }

            public void setProductStockLimit(Object productStockLimit) {
                this.productStockLimit = productStockLimit;
            }

            public void setProductStockOriginalPrice(double productStockOriginalPrice) {
                this.productStockOriginalPrice = productStockOriginalPrice;
            }

            public void setProductStockPid(int productStockPid) {
                this.productStockPid = productStockPid;
            }

            public void setProductStockPrice(double productStockPrice) {
                this.productStockPrice = productStockPrice;
            }

            public void setProductStockSellCount(int productStockSellCount) {
                this.productStockSellCount = productStockSellCount;
            }

            public void setProductStockUpdatetime(Object productStockUpdatetime) {
                this.productStockUpdatetime = productStockUpdatetime;
            }

            public void setProductStockUpdateuser(Object productStockUpdateuser) {
                this.productStockUpdateuser = productStockUpdateuser;
            }

            public void setTagList(List<TagListBean> tagList) {
                this.tagList = tagList;
            }

            /**
             * Types pstagName and pstagProductStockId as Object, where the CommodityDetailInfo tag
             * uses String and int. Code that moves tags between the two must convert each field.
             */
            public static class TagListBean implements Serializable{

                private int pstagId;
                private Object pstagName;
                /**
                 * Object, so unlike the int productStockId above it can be null. Nothing checks it
                 * against the enclosing entry.
                 */
                private Object pstagProductStockId;
                private String pstagValue;

                public int getPstagId() {
                    return pstagId;
                }

                public Object getPstagName() {
                    return pstagName;
                }

                public Object getPstagProductStockId() {
                    return pstagProductStockId;
                }

                public String getPstagValue() {
                    return pstagValue;
                }

                public void setPstagId(int pstagId) {
                    this.pstagId = pstagId;
                }

                public void setPstagName(Object pstagName) {
                    this.pstagName = pstagName;
                }

                public void setPstagProductStockId(Object pstagProductStockId) {
                    this.pstagProductStockId = pstagProductStockId;
                }

                /**
                 * Stored as given; null is accepted.
                 */
                public void setPstagValue(String pstagValue) {
                    this.pstagValue = pstagValue;
                }
            }
        }
    }
}
