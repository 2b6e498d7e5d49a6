package com.ixravel.account;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.ArrayList;

/** The type of a list of addresses, as Gson reads the stored addresses. */
class AddressListType extends TypeToken<ArrayList<Address>> {
    AddressListType() {
    }
}
