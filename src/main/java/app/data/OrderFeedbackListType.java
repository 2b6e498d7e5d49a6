/*
 * Captures List<OrderFeedback> at runtime so Gson can deserialize the feedbacks in an
 * order-feedback reply's data array.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.OrderFeedback;

import java.util.List;

class OrderFeedbackListType extends TypeToken<List<OrderFeedback>> {
    public OrderFeedbackListType() {}
}
