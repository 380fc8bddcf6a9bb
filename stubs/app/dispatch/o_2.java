// Stand-in for Play Billing 5+ (not served): ProductDetails, under the name the code uses. b is its JSON, c the product id,
// d the product type, f its details token, g its serialized doc id.
package app.dispatch;

import org.json.JSONException;
import org.json.JSONObject;

public class o_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final OneTimePurchaseOfferDetails offer;

    public o_2(String productId, String productType, String formattedPrice) {
        JSONObject json = new JSONObject();
        try {
            // The JSON holds only productId and type; Play Billing's ProductDetails is built from
            // the store's full JSON.
            json.put("productId", productId);
            json.put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.b = json;
        this.c = productId;
        this.d = productType;
        this.f = "";
        this.g = "";
        this.offer = new OneTimePurchaseOfferDetails(formattedPrice, "offer-" + productId);
    }

    /** The one-time offer. */
    public OneTimePurchaseOfferDetails a() {
        return offer;
    }

    public String getProductId() {
        return c;
    }

    /**
     * Never null here, unlike in Play Billing, where it is null for products without a one-time
     * offer.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offer;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        /** The offer token. */
        public final String b;

        OneTimePurchaseOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.b = offerToken;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
