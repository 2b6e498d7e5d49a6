/*
 * Maps customer account, address, card, favourite, order, login and loyalty endpoints onto
 * Retrofit calls that return raw response bodies. Several methods share one URL and differ only in
 * body type: five PATCH customers/{customer_id}, four POST login, and two POST customers, so the
 * body class alone decides what the server receives. Path placeholders mix snake and camel case,
 * and each @Path name must match its placeholder exactly or Retrofit rejects the method when it is
 * first used.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.requestbodies.AuthorizeProviderBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.ForgotPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.GuestBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginTwitterBody;
import com.ixravel.solosdk.api.models.requestbodies.PosPointsRedemptionBody;
import com.ixravel.solosdk.api.models.requestbodies.RedeemProviderBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerEmailMobileBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdatePasswordCustomerBody;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * CustomerApi - manages customer's related Resources
 */

public interface CustomerApi {
    /**
     * Sends an UpdateCustomerBody; the other updates on this path use their own body classes, so
     * the fields sent follow the class the caller picks.
     */
    @PATCH("customers/{customer_id}")
    Call<ResponseBody> updateCustomer(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdateCustomerBody customer);

    @POST("customers/{customer_id}/verify")
    Call<ResponseBody> verifyCustomerSms(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body CustomerSMSVerificationBody sms);

    /**
     * The item to remove goes in the filter[item] query, not the path, so a null itemId drops the
     * query and the DELETE goes to the favourites path alone.
     */
    @DELETE("customers/{customer_id}/favorites/items")
    Call<ResponseBody> removeFavoriteItem(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("filter[item]") String itemId);

    /**
     * The parameter named userId is what fills the customer_id placeholder.
     */
    @GET("customers/{customer_id}")
    Call<ResponseBody> getCustomer(@HeaderMap Map<String, String> headers, @Path("customer_id") String userId);

    /**
     * A null page is left out, so the request then carries no page parameter.
     */
    @GET("customers/{customer_id}/addresses")
    Call<ResponseBody> getCustomerAddresses(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("page") String page);

    /**
     * Uses the loyalty/ prefix, while the provider calls use loyalties/; the two are separate
     * paths.
     */
    @POST("loyalty/customers/{customer_id}/pos-redemptions")
    Call<ResponseBody> redeemPosPoints(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body PosPointsRedemptionBody redemption);

    @POST("logout")
    Call<ResponseBody> logout(@HeaderMap Map<String, String> headers);

    @PATCH("customers/{customer_id}")
    Call<ResponseBody> updateCustomerEmailMobile(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdateCustomerEmailMobileBody customer);

    @GET("customers/{customer_id}/favorites/items")
    Call<ResponseBody> getFavoriteItems(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("page") String page);

    @DELETE("customers/{customer_id}/cards/{card_id}")
    Call<ResponseBody> deleteCustomerCard(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Path("card_id") String cardId);

    @PATCH("customers/{customerId}/addresses/{addressId}")
    Call<ResponseBody> updateCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customerId") String customerId, @Path("addressId") String addressId, @Body UpdateCustomerAddressBody address);

    @DELETE("loyalties/providers/{provider_name}/refunds/{transcation_id}")
    Call<ResponseBody> refundLoyaltyTransaction(@HeaderMap Map<String, String> headers, @Path("provider_name") String providerName, @Path("transcation_id") String transactionId);

    @GET("customers/{customer_id}/addresses/{address_id}")
    Call<ResponseBody> getCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Path("address_id") String addressId);

    @POST("resendsms")
    Call<ResponseBody> resendSms(@HeaderMap Map<String, String> headers, @Body ResendSMSBody resendSMSBody);

    @POST("customers")
    Call<ResponseBody> createCustomer(@HeaderMap Map<String, String> headers, @Body CreateCustomerBody customer);

    /**
     * size is a primitive int and is always sent, while a null sort is omitted; for example, sort
     * "id" and size 5 give ?sort=id&size=5.
     */
    @GET("customers/{customer_id}/orders")
    Call<ResponseBody> getCustomerOrders(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("sort") String sort, @Query("size") int size);

    /**
     * Same POST path as createCustomer; only the GuestBody body tells the two apart.
     */
    @POST("customers")
    Call<ResponseBody> createGuestCustomer(@HeaderMap Map<String, String> headers, @Body GuestBody guestBody);

    @GET("customers/{customer_id}/loyalty")
    Call<ResponseBody> getCustomerLoyalty(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    /**
     * The page query is appended to a POST, next to the address body.
     */
    @POST("customers/{customer_id}/addresses")
    Call<ResponseBody> createCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body CreateCustomerAddressBody addressBody, @Query("page") String page);

    @POST("customers/{customer_id}/favorites/items")
    Call<ResponseBody> addFavoriteItem(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body JsonObject item);

    @PATCH("customers/{customer_id}")
    Call<ResponseBody> updateCustomerPassword(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdatePasswordCustomerBody updatePasswordCustomerBody);

    @PATCH("customers/{customer_id}")
    Call<ResponseBody> resetCustomerPassword(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body UpdateCustomerPasswordBody updateCustomerPasswordBody);

    @GET("customers/{customer_id}/cards")
    Call<ResponseBody> getCustomerCards(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    /**
     * Takes no id; the path has no placeholder, so only the headers accompany the request.
     */
    @DELETE("customer")
    Call<ResponseBody> deleteCustomer(@HeaderMap Map<String, String> headers);

    /**
     * One of four login variants posting to the same path; the body class the caller picks decides
     * the payload.
     */
    @POST("login")
    Call<ResponseBody> loginWithGoogle(@HeaderMap Map<String, String> headers, @Body LoginGoogleBody loginGoogleBody);

    @GET("loyalty/tiers")
    Call<ResponseBody> getLoyaltyTiers(@HeaderMap Map<String, String> headers);

    @POST("login")
    Call<ResponseBody> login(@HeaderMap Map<String, String> headers, @Body LoginBody loginBody);

    /**
     * The provider name is path-encoded, and the typed redeem body carries everything else.
     */
    @POST("loyalties/providers/{provider_name}/redeem")
    Call<ResponseBody> redeemProviderPoints(@HeaderMap Map<String, String> headers, @Path("provider_name") String provider, @Body RedeemProviderBody providerBody);

    /**
     * The address placeholder here is addressId, beside customer_id, and each must be bound by
     * that exact name.
     */
    @DELETE("customers/{customer_id}/addresses/{addressId}")
    Call<ResponseBody> deleteCustomerAddress(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Path("addressId") String addressId);

    @POST("login")
    Call<ResponseBody> loginWithTwitter(@HeaderMap Map<String, String> headers, @Body LoginTwitterBody loginTwitterBody);

    @GET("loyalty/customers/{customer_id}")
    Call<ResponseBody> getLoyaltyCustomer(@HeaderMap Map<String, String> headers,  @Path("customer_id") String customerId);

    /**
     * The sort query is fixed in the path and page is appended after it: page 2 gives
     * transactions?sort=created-at:desc&page=2, and a null page sends only the sort.
     */
    @GET("loyalty/customers/{customer_id}/transactions?sort=created-at:desc")
    Call<ResponseBody> getLoyaltyTransactions(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Query("page") Integer page);

    @GET("customers/{customer_id}/pos/loyalty")
    Call<ResponseBody> getPosLoyalty(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId);

    @POST("forgotPassword")
    Call<ResponseBody> forgotPassword(@HeaderMap Map<String, String> headers, @Body ForgotPasswordBody forgotPasswordBody);

    @POST("login")
    Call<ResponseBody> loginWithFacebook(@HeaderMap Map<String, String> headers, @Body LoginFacebookBody loginFacebookBody);

    /**
     * Reuses LoginBody but posts to login/guest rather than login.
     */
    @POST("login/guest")
    Call<ResponseBody> guestLogin(@HeaderMap Map<String, String> headers, @Body LoginBody guestLoginBody);

    /**
     * Customer, page and size are optional strings, and each null one is dropped, so passing only
     * a customer sends just the filter[customer] query.
     */
    @GET("orders")
    Call<ResponseBody> getOrders(@HeaderMap Map<String, String> headers, @Query("filter[customer]") String customer, @Query("page") String page, @Query("size") String size);

    /**
     * The provider name goes in the path, and the typed authorize body carries the rest.
     */
    @POST("loyalties/providers/{provider_name}/authorize")
    Call<ResponseBody> authorizeLoyaltyProvider(@HeaderMap Map<String, String> headers, @Path("provider_name") String providerName, @Body AuthorizeProviderBody authorizeProviderBody);

    /**
     * The language is a raw JsonObject here, unlike the typed bodies of the other updates on this
     * path.
     */
    @PATCH("customers/{customer_id}")
    Call<ResponseBody> updateCustomerLanguage(@HeaderMap Map<String, String> headers, @Path("customer_id") String customerId, @Body JsonObject language);
}
