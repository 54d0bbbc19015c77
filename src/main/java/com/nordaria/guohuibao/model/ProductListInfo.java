/*
 * Carries a list of products and a count, next to the ErrorResponse fields. Each ProductListBean
 * holds one product's identifiers, name, image, two prices and sales count, and may hold a list of
 * TagListBean entries. The beans and tags are Serializable so a single product can be passed on
 * its own, while ProductListInfo itself does not implement Serializable. All values are stored as
 * given, with no checks.
 */
package com.nordaria.guohuibao.model;

import java.io.Serializable;
import java.util.List;

public class ProductListInfo extends ErrorResponse {

	/**
	 * productList : [{"productDescription":"PK_PROD_18031510204","productId":8,
	 * "productCode":"PK_PROD_18031510204","productImage":"","productName":
	 * "爱孕 孕婴妇双联检","productOriginalPrice":348.41,"productPrice":0,
	 * "productSellCount":0,"productStockId":8},{"productDescription":
	 * "PK_PROD_16542949842491","productId":9,"productCode":"PK_PROD_16542949842491",
	 * "productImage":"","productName":
	 * "昂立维他命系列[10盒装]","productOriginalPrice":699.21,
	 * "productPrice":569,"productSellCount":0,"productStockId":9},
	 * {"productDescription":"PK_PROD_171206144071","productId":10,
	 * "productCode":"PK_PROD_171206144071","productImage":"","productName":
	 * "爱达综合测评","productOriginalPrice":595.21,"productPrice":0,
	 * "productSellCount":0,"productStockId":10},
	 * {"productDescription":"PK_PROD_18032317120018","productId":13,
	 * "productCode":"PK_PROD_18032317120018","productImage":"",
	 * "productName":"ai0000","productOriginalPrice":58.01,"productPrice":0,
	 * "productSellCount":0,"productStockId":13}]
	 * 
	 */

	private List<ProductListBean> productList;
	/**
	 * count is independent of productList, and nothing here keeps it equal to productList.size().
	 * The two can differ, so read each for what it holds.
	 */
	private int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<ProductListBean> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductListBean> productList) {
		this.productList = productList;
	}

	/**
	 * Static nested and Serializable, so a single product can be serialized without the
	 * surrounding list or any ProductListInfo instance.
	 */
	public static class ProductListBean implements Serializable {

		/**
		 * productDescription : PK_PROD_18031510204 productId : 8 productCode :
		 * PK_PROD_18031510204 productImage : productName :
		 * 爱孕 孕婴妇双联检 productOriginalPrice : 348.41 productPrice : 0
		 * productSellCount : 0 productStockId : 8
		 */

		private String productDescription;
		private int productId;
		private String productCode;
		private String productImage;
		private String productName;
		/**
		 * Prices are doubles, so a decimal such as 348.41 is stored as the nearest binary
		 * fraction. Format prices with a fixed number of decimals for display, and use BigDecimal
		 * for exact sums.
		 */
		private double productOriginalPrice;
		private double productPrice;
		private int productSellCount;
		private int productStockId;
		/**
		 * Null when no tags were set, so callers must check it before iterating.
		 */
		private List<TagListBean> tagList;

		public String getProductDescription() {
			return productDescription;
		}

		public void setProductDescription(String productDescription) {
			this.productDescription = productDescription;
		}

		public int getProductId() {
			return productId;
		}

		public void setProductId(int productId) {
			this.productId = productId;
		}

		public String getProductCode() {
			return productCode;
		}

		public void setProductCode(String productCode) {
			this.productCode = productCode;
		}

		public String getProductImage() {
			return productImage;
		}

		public void setProductImage(String productImage) {
			this.productImage = productImage;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public double getProductOriginalPrice() {
			return productOriginalPrice;
		}

		public void setProductOriginalPrice(double productOriginalPrice) {
			this.productOriginalPrice = productOriginalPrice;
		}

		public double getProductPrice() {
			return productPrice;
		}

		public void setProductPrice(double productPrice) {
			this.productPrice = productPrice;
		}

		public int getProductSellCount() {
			return productSellCount;
		}

		public void setProductSellCount(int productSellCount) {
			this.productSellCount = productSellCount;
		}

		public int getProductStockId() {
			return productStockId;
		}

		public void setProductStockId(int productStockId) {
			this.productStockId = productStockId;
		}

		public List<TagListBean> getTagList() {
			return tagList;
		}

		public void setTagList(List<TagListBean> tagList) {
			this.tagList = tagList;
		}

		/**
		 * A non-static inner class, so each instance holds a hidden reference to its enclosing
		 * ProductListBean. It can only be built as bean.new TagListBean(), and serializing a tag
		 * also serializes that enclosing bean.
		 */
		public class TagListBean implements Serializable {

			/**
			 * pstagId : 1 pstagName : 爱孕检测套餐 pstagProductStockId : 8 pstagValue :
			 * B超宫体B超 * ckdm_3,血常规 ckdm_12
			 */

			private int pstagId;
			private String pstagName;
			/**
			 * In the sample it matches the owning product's productStockId, but no code here
			 * checks or sets that link.
			 */
			private int pstagProductStockId;
			private String pstagValue;

			public int getPstagId() {
				return pstagId;
			}

			public void setPstagId(int pstagId) {
				this.pstagId = pstagId;
			}

			public String getPstagName() {
				return pstagName;
			}

			public void setPstagName(String pstagName) {
				this.pstagName = pstagName;
			}

			public int getPstagProductStockId() {
				return pstagProductStockId;
			}

			public void setPstagProductStockId(int pstagProductStockId) {
				this.pstagProductStockId = pstagProductStockId;
			}

			public String getPstagValue() {
				return pstagValue;
			}

			public void setPstagValue(String pstagValue) {
				this.pstagValue = pstagValue;
			}

		}
	}
}
