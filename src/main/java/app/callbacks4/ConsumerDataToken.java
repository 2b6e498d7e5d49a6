/*
 * A Gson type token giving the reflected type of ConsumerData for parsing.
 */
package app.callbacks4;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.ConsumerData;

class ConsumerDataToken extends TypeToken<ConsumerData> {
    public ConsumerDataToken() {}
}
