/*
 * Validates the address section each time a should-validate flag arrives, but only when the flag
 * is true and the address check box is unchecked. It gathers the non-optional fields from the
 * address configuration and checks each against the current contact data. It then shows or hides
 * the required-field error on the address component and records the result as address validity in
 * the payment state manager. A missing configuration or field list ends the call without touching
 * the error or the validity.
 */
package com.garvatro.components.card;

import kotlinx.coroutines.flow.MutableStateFlow;
import Qd.i_2;
import Qd.u0_2;

import com.garvatro.address.AddressComponent;
import com.garvatro.components.card.ui.component.address.AddressViewModel;
import com.garvatro.components.card.utils.extensions.CommonExtensionsKt;
import com.garvatro.components.interfaces.component.AddressConfiguration;
import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.model.contact.ContactData;
import com.garvatro.components.ui.ResourceIds;

import java.util.ArrayList;
import java.util.Iterator;

import jc.e_2;

import kotlin.Unit;

public final class AddressRequiredValidator implements i_2 {
    public final AddressViewModel viewModel;

    public AddressRequiredValidator(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
    }

    @Override
    public final Object emit(Object obj, e_2 continuation) {
        boolean shouldValidate = ((Boolean) obj).booleanValue();
        // While the box is checked this is skipped, so the validity set by the check-box collector
        // stays in place.
        if (shouldValidate && !this.viewModel.isCheckBoxChecked().getValue().booleanValue()) {
            AddressConfiguration addressConfiguration = this.viewModel.getAddressConfiguration();
            if (addressConfiguration != null) {
                Iterable iterable = addressConfiguration.getFields();
                if (iterable != null) {
                    boolean hasInvalidField = false;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        AddressField it = (AddressField) next;

                        // Optional fields are dropped, so a configuration with only optional
                        // fields gives an empty list, no error and a valid address.
                        if (!it.isOptional()) {
                            arrayList.add(next);
                        }
                    }
                    AddressViewModel addressViewModel = this.viewModel;
                    // a required field counts as invalid while no contact data is set
                    if (!arrayList.isEmpty()) {
                        Iterator iterator = arrayList.iterator();

                        while (iterator.hasNext()) {
                            AddressField field = (AddressField) iterator.next();
                            // Example: for required fields name and street, if isFieldInvalid
                            // returns true for street, hasInvalidField becomes true and the loop
                            // breaks, so later fields are not checked. Contact data is read again
                            // for each field.
                            ContactData contactData = (ContactData) ((u0_2) addressViewModel.getPaymentStateManager().getContactData()).getValue();

                            if (contactData != null ? CommonExtensionsKt.isFieldInvalid(contactData, field.getName()) : true) {
                                hasInvalidField = true;
                                break;
                            }
                        }
                    }

                    if (hasInvalidField) {
                        AddressComponent addressComponent = this.viewModel.getAddressComponent$card_standardRelease();
                        if (addressComponent != null) {
                            addressComponent.showError(this.viewModel.getResourceProvider().getString(ResourceIds.string.cko_form_required));
                        }
                    } else {
                        AddressComponent addressComponent = this.viewModel.getAddressComponent$card_standardRelease();
                        if (addressComponent != null) {
                            addressComponent.hideError();
                        }
                    }
                    // Validity is written on both branches, after the error is shown or hidden, as
                    // the negation of hasInvalidField.
                    MutableStateFlow values = this.viewModel.getPaymentStateManager().isAddressValid();
                    Boolean addressValid = !hasInvalidField;
                    ((u0_2) values).k(null, addressValid);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
