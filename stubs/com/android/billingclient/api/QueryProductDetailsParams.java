// Stand-in for Play Billing 5+ (not served): QueryProductDetailsParams.Product's builder; it builds the product the code
// names app.dispatch.r_2.
package com.android.billingclient.api;

import app.dispatch.r_2;

public final class QueryProductDetailsParams {
    private QueryProductDetailsParams() {
    }

    public static final class Product {
        private Product() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            public r_2 build() {
                // One check with one message for both; the library checks id and type separately,
                // naming the missing one.
                if (productId == null || productType == null) {
                    throw new IllegalArgumentException("Product id and product type must be provided.");
                }
                return new r_2(productId, productType);
            }
        }
    }
}
