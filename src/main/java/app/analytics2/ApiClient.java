package app.analytics2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.api.ApplicationApi;
import app.api.CarApi;
import app.api.CmsApi;
import app.api.CouponApi;
import app.api.CustomerApi;
import app.api.FeedbackApi;
import app.api.LocationApi;
import app.api.LogApi;
import app.api.LoyaltyRewardApi;
import app.api.MenuItemApi;
import app.api.NotificationApi;
import app.api.OrderApi;
import app.api.PaymentKeyApi;
import app.api.PrayerTimesApi;
import app.api.PushNotificationApi;
import app.api.RecentOrderedItemsApi;
import app.network.ApiResponse;
import app.solo.util.HeadersResponseCallback;
import app.solo.util.ResponseCallback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import serialization.GsonProvider;
import stubs.backend.BackendOverride;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The client of the ordering API. One Retrofit instance serves every interface of app.api:
 * {@link #service} (also {@link #api}) implements all of them, so callers cast it to the interface
 * whose call they make and hand the call to {@link #enqueue}. The client keeps the customer's
 * token and language, which {@link #headers()} sends with the calls it makes itself. Replies reach
 * the callback on the main thread: the body parsed as JSON on success, the parsed error body (or
 * the failure's message) on error.
 */
public class ApiClient {
    public static final String BASE_URL = "https://api.solo.ixravel.com/";
    /** The customer who owns the bearer token, for the paths of the customer's own resources. */
    public static final String CURRENT_CUSTOMER = "me";

    private static final Class<?>[] SERVICES = {
            ApplicationApi.class, CarApi.class, CmsApi.class, CouponApi.class, CustomerApi.class,
            FeedbackApi.class, LocationApi.class, LogApi.class, LoyaltyRewardApi.class,
            MenuItemApi.class, NotificationApi.class, OrderApi.class, PaymentKeyApi.class,
            PrayerTimesApi.class, PushNotificationApi.class, RecentOrderedItemsApi.class,
            services.PaymentService.class, services.StoreService.class};

    public static OkHttpClient httpClient = new OkHttpClient.Builder()
            .addInterceptor(BackendOverride.INSTANCE)
            .build();

    public static Retrofit retrofit = retrofit(httpClient);

    /** The application whose data the API serves, sent with the client's own calls. */
    private static volatile String applicationKey = "";

    private static ApiClient instance;

    /** Implements every interface of app.api; each call goes to Retrofit's service for its interface. */
    public final Object service;
    public final Object api;
    public final Object carApi;

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private volatile String token = "";
    private volatile String language = "en-us";

    protected ApiClient() {
        service = Proxy.newProxyInstance(ApiClient.class.getClassLoader(), SERVICES, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            try {
                return method.invoke(create(method.getDeclaringClass()), args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        api = service;
        carApi = service;
    }

    private static Retrofit retrofit(OkHttpClient client) {
        OkHttpClient.Builder builder = client.newBuilder();
        // First, so that the token goes by the host that the call names.
        builder.interceptors().add(0, ApiClient::withToken);
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
                .build();
    }

    /**
     * The signed-in customer's token on a call that names none (the menu's loyalty balance, whose
     * service, made from {@link #retrofit}, takes no headers).
     */
    private static okhttp3.Response withToken(Interceptor.Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        String token = instance == null ? "" : instance.token;
        if (token.isEmpty() || request.header("Authorization") != null
                || !request.url().host().equals(okhttp3.HttpUrl.get(BASE_URL).host())) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }

    /** Sets the application key that the client's own calls send. */
    public static void initialize(String applicationKey) {
        ApiClient.applicationKey = applicationKey == null ? "" : applicationKey;
    }

    /** Adds an interceptor to every later call of the client (the services are made anew). */
    public static synchronized void addInterceptor(Interceptor interceptor) {
        if (httpClient.interceptors().contains(interceptor)) {
            return;
        }
        httpClient = httpClient.newBuilder().addInterceptor(interceptor).build();
        retrofit = retrofit(httpClient);
        if (instance != null) {
            synchronized (instance) {
                instance.services.clear();
            }
        }
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    // The names under which the app's screens ask for the client; each is the same client.
    public static ApiClient main() { return getInstance(); }
    public static ApiClient instance() { return getInstance(); }
    public static ApiClient create() { return getInstance(); }
    public static ApiClient getShared() { return getInstance(); }
    public static ApiClient getDefault() { return getInstance(); }
    public static ApiClient customerClient() { return getInstance(); }
    public static ApiClient customers() { return getInstance(); }
    public static ApiClient forCustomer() { return getInstance(); }
    public static ApiClient getAddressClient() { return getInstance(); }
    public static ApiClient getOrderClient() { return getInstance(); }
    public static ApiClient orderClient() { return getInstance(); }
    public static ApiClient orders() { return getInstance(); }
    public static ApiClient orderInstance() { return getInstance(); }
    public static ApiClient getLocationClient() { return getInstance(); }
    public static ApiClient locationClient() { return getInstance(); }
    public static ApiClient getStoreClient() { return getInstance(); }
    public static ApiClient forMenu() { return getInstance(); }
    public static ApiClient getPaymentClient() { return getInstance(); }
    public static ApiClient getPaymentInstance() { return getInstance(); }
    public static ApiClient paymentInstance() { return getInstance(); }
    public static ApiClient payments() { return getInstance(); }
    public static ApiClient getSettingsClient() { return getInstance(); }
    public static ApiClient getSettingsInstance() { return getInstance(); }
    public static ApiClient applications() { return getInstance(); }
    public static ApiClient integrations() { return getInstance(); }
    public static ApiClient devices() { return getInstance(); }
    public static ApiClient getDeviceInstance() { return getInstance(); }
    public static ApiClient notifications() { return getInstance(); }
    public static ApiClient loyaltyInstance() { return getInstance(); }
    public static ApiClient sliders() { return getInstance(); }
    public static ApiClient cmsClient() { return getInstance(); }
    public static ApiClient campaignClient() { return getInstance(); }
    public static ApiClient getCouponClient() { return getInstance(); }
    public static ApiClient carClient() { return getInstance(); }
    public static ApiClient sessions() { return getInstance(); }

    /** Retrofit's service for one interface, made once. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T create(Class<T> type) {
        return (T) services.computeIfAbsent(type, retrofit::create);
    }

    public Object getService() {
        return service;
    }

    public Object getApi() {
        return api;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getToken() {
        return token;
    }

    public void setLanguage(String language) {
        if (language != null && !language.isEmpty()) {
            this.language = language;
        }
    }

    public String getLanguage() {
        return language;
    }

    /** The headers of the client's own calls: the JSON:API media type, the language and the customer's token. */
    public Map<String, String> headers() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Accept", "application/vnd.api+json");
        headers.put("Accept-Language", language);
        if (!applicationKey.isEmpty()) {
            headers.put("Application-Key", applicationKey);
        }
        if (!token.isEmpty()) {
            headers.put("Authorization", "Bearer " + token);
        }
        return headers;
    }

    /** Sends the call and hands its reply to the callback on the main thread. */
    public void enqueue(Call<ResponseBody> call, ResponseCallback callback) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                deliver(response, callback);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable failure) {
                mainThread.post(() -> callback.onError(String.valueOf(failure.getMessage())));
            }
        });
    }

    /** Sends the call on the calling thread; the callback still runs on the main thread. */
    public void execute(Call<ResponseBody> call, ResponseCallback callback) {
        try {
            deliver(call.execute(), callback);
        } catch (IOException e) {
            mainThread.post(() -> callback.onError(String.valueOf(e.getMessage())));
        }
    }

    private void deliver(Response<ResponseBody> response, ResponseCallback callback) {
        String text;
        try (ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody()) {
            text = body == null ? "" : body.string();
        } catch (IOException e) {
            mainThread.post(() -> callback.onError(String.valueOf(e.getMessage())));
            return;
        }
        Object parsed = parse(text);
        if (!response.isSuccessful()) {
            mainThread.post(() -> callback.onError(parsed));
        } else if (callback instanceof HeadersResponseCallback) {
            ApiResponse reply = new ApiResponse(response.code(), response.headers());
            mainThread.post(() -> ((HeadersResponseCallback) callback).onSuccess(reply, parsed));
        } else {
            mainThread.post(() -> callback.onSuccess(parsed));
        }
    }

    /** A reply body as the callbacks take it: a JSONObject or JSONArray, else the text itself. */
    public static Object parse(String text) {
        try {
            Object value = new JSONTokener(text).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return value;
            }
        } catch (JSONException ignored) {
            // Not JSON: the text is handed on as it is.
        }
        return text;
    }

    private CustomerApi customerApi() {
        return create(CustomerApi.class);
    }

    /** The customer API, which the orders list reads as a property. */
    public CustomerApi getCustomerApi() {
        return customerApi();
    }

    private static JsonObject jsonOf(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            object.addProperty(pairs[i], pairs[i + 1]);
        }
        return object;
    }

    // The calls that the app makes through the client itself.

    /** Takes the signed-in customer's token and language, then reads the customer. */
    public void updateUser(String token, String language, ResponseCallback callback) {
        setToken(token);
        setLanguage(language);
        enqueue(customerApi().getCustomer(headers(), CURRENT_CUSTOMER), callback);
    }

    public void syncCustomerProfile(String customerId, ResponseCallback callback) {
        enqueue(customerApi().getCustomer(headers(), customerId), callback);
    }

    public void fetchCustomerProfile(String customerId, ResponseCallback callback) {
        enqueue(customerApi().getCustomer(headers(), customerId), callback);
    }

    /** The customer's orders, one page of ten. */
    public void fetchCustomerRecords(String customerId, String page, ResponseCallback callback) {
        enqueue(customerApi().getOrders(headers(), customerId, page, "10"), callback);
    }

    /**
     * A new address of the signed-in customer (the token's). The callers pass the language here (one,
     * the sign-in's kept delivery address, the customer's id): the request carries the client's own.
     */
    public void createCustomerAddress(CreateCustomerAddressBody body, String language, ResponseCallback callback) {
        enqueue(customerApi().createCustomerAddress(headers(), CURRENT_CUSTOMER, body, null), callback);
    }

    public void createAddress(CreateCustomerAddressBody body, String customerId, ResponseCallback callback) {
        enqueue(customerApi().createCustomerAddress(headers(), customerId, body, null), callback);
    }

    public void getCustomerAddresses(String customerId, ResponseCallback callback) {
        enqueue(customerApi().getCustomerAddresses(headers(), customerId, null), callback);
    }

    /** The addresses of the customer whose token is given. */
    public void fetchAddresses(String token, ResponseCallback callback) {
        setToken(token);
        getCustomerAddresses(CURRENT_CUSTOMER, callback);
    }

    public void getFavorites(String customerId, String page, ResponseCallback callback) {
        enqueue(customerApi().getFavoriteItems(headers(), customerId, page), callback);
    }

    public void loadLoyalty(String customerId, ResponseCallback callback) {
        enqueue(customerApi().getCustomerLoyalty(headers(), customerId), callback);
    }

    public void getTiers(String customerId, ResponseCallback callback) {
        enqueue(customerApi().getLoyaltyTiers(headers()), callback);
    }

    /** Takes the customer's language (and token) and saves the language on the customer. */
    public void updateLanguage(String customerToken, String language, ResponseCallback callback) {
        setToken(customerToken);
        updateCustomerLanguage(CURRENT_CUSTOMER, language, callback);
    }

    public void updateCustomerLanguage(String customerId, String language, ResponseCallback callback) {
        setLanguage(language);
        enqueue(customerApi().updateCustomerLanguage(headers(), customerId, jsonOf("language", language)), callback);
    }

    /** Refunds (reverses) a loyalty provider's transaction. */
    public void cancelTransaction(String transactionId, ResponseCallback callback) {
        enqueue(customerApi().refundLoyaltyTransaction(headers(), "alrajhi", transactionId), callback);
    }

    /** The checkout drops the loyalty provider's payment on its order again: the transaction is reversed. */
    public void validateCoupon(String transactionId, ResponseCallback callback) {
        cancelTransaction(transactionId, callback);
    }

    public void cancelMukafaaTransaction(String transactionId, ResponseCallback callback) {
        cancelTransaction(transactionId, callback);
    }

    public void reverseTransaction(String transactionId, ResponseCallback callback) {
        cancelTransaction(transactionId, callback);
    }

    public void loadApplication(ResponseCallback callback) {
        enqueue(create(ApplicationApi.class).fetchApplications(headers()), callback);
    }

    public void fetchSettings(ResponseCallback callback) {
        loadApplication(callback);
    }

    /** The public key of the payment gateway's integration. */
    public void loadIntegration(String paymentGateway, ResponseCallback callback) {
        enqueue(create(PaymentKeyApi.class).getPaymentPublicKey(paymentGateway, headers()), callback);
    }

    public void fetchPaymentMethods(String paymentGateway, ResponseCallback callback) {
        loadIntegration(paymentGateway, callback);
    }

    public void registerDevice(String pushToken, String deviceId, String mobile, String deviceInfo, ResponseCallback callback) {
        JsonObject device = jsonOf("token", pushToken, "device-id", deviceId, "mobile", mobile, "info", deviceInfo, "language", language);
        enqueue(create(PushNotificationApi.class).registerPushDevice(headers(), device), callback);
    }

    public void updateDevice(String customerId, String deviceId, String mobile, String dialCode, ResponseCallback callback) {
        JsonObject device = jsonOf("customer-id", customerId, "mobile", mobile, "dial-code", dialCode, "language", language);
        enqueue(create(PushNotificationApi.class).updatePushDevice(deviceId, headers(), device), callback);
    }

    /** An item with its ingredients, allergens and modifier groups. */
    public void getMenuItem(String itemId, ResponseCallback callback) {
        enqueue(create(MenuItemApi.class).getItems(headers(), itemId, "ingredients,allergen,modifierGroups,modifierGroups.modifiers"), callback);
    }

    /** The menu file at the given address; a HeadersResponseCallback also gets its headers (last-modified). */
    public void fetchMenu(String menuUrl, ResponseCallback callback) {
        enqueue(create(PushNotificationApi.class).getPushResource(menuUrl), callback);
    }

    /** Prices the order that the checkout is about to place (items, totals, promotion, error), as the checkout's recalculation reads it. */
    public void placeOrder(JsonObject order, ResponseCallback callback) {
        enqueue(create(CouponApi.class).validatePromotion(headers(), order), callback);
    }

    /** Checks the cart against the campaigns (promotions) it may get. */
    public void checkCampaign(JsonObject cart, ResponseCallback callback) {
        enqueue(create(CouponApi.class).validatePromotion(headers(), cart), callback);
    }

    public void loadCoupons(ResponseCallback callback) {
        enqueue(create(CouponApi.class).getGuestFenvaFen(headers()), callback);
    }

    public void loadCampaigns(ResponseCallback callback) {
        loadCoupons(callback);
    }

    /** The menu items again, by their ids, in the current language (after a language change), for the customer's country. */
    public void refreshOrderItems(java.util.List<com.ixravel.solosdk.api.models.objects.MenuItem> items, String country, ResponseCallback callback) {
        enqueue(create(MenuItemApi.class).getItems(headers(), itemIds(items), "ingredients,allergen,modifierGroups,modifierGroups.modifiers"), callback);
    }

    /** The cart's items again, by their ids, in the current language (the items request takes no cart token, mobile or customer token). */
    public void refreshCartItems(java.util.List<com.ixravel.solosdk.api.models.objects.MenuItem> items, String cartToken, String mobile, String token, ResponseCallback callback) {
        enqueue(create(MenuItemApi.class).getItems(headers(), itemIds(items), "ingredients,allergen,modifierGroups,modifierGroups.modifiers"), callback);
    }

    /** The items' ids, comma-separated, as the items filter takes them. */
    private static String itemIds(java.util.List<com.ixravel.solosdk.api.models.objects.MenuItem> items) {
        StringBuilder ids = new StringBuilder();
        for (com.ixravel.solosdk.api.models.objects.MenuItem item : items) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(item.getId());
        }
        return ids.toString();
    }

    /**
     * Ties this device's session (its push device, under the session id) to the customer who just
     * signed in, with the mobile number (the request carries the client's own token, set at sign-in).
     */
    public void registerSession(String customerToken, String sessionId, String mobile, String customerId, ResponseCallback callback) {
        updateDevice(customerId, sessionId, mobile, null, callback);
    }
}
