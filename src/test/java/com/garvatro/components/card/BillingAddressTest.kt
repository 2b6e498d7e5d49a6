/*
 * Checks how the billing-address checkbox of the card component controls the contact data and the
 * address validity. When checked, the shipping contact is used as is; when unchecked, the required
 * field reports an error; when checked again, validity comes back. An AddressComponent is attached
 * by hand, and the test reads its error message.
 */
package com.garvatro.components.card

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvatro.address.AddressComponent
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.AddressConfiguration
import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.model.contact.Address
import com.garvatro.components.interfaces.model.contact.ContactData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingAddressTest {
    /**
     * Holds a street line, a city and a country but no second line; the second line is optional in
     * the configuration below.
     */
    private val shipping = ContactData(address = Address(addressLine1 = "1 Main St", city = "Dubai", country = "AE"))

    @Test
    fun uncheckedShippingAddressLeavesTheRequiredFieldsToFill() {
        val card = CardComponent(
            ApplicationProvider.getApplicationContext(), "pk_test_key", Environment.PRODUCTION,
            addressConfiguration = AddressConfiguration(
                data = shipping,
                fields = listOf(
                    AddressField(AddressField.Companion.Name.AddressLine1),
                    AddressField(AddressField.Companion.Name.AddressLine2, isOptional = true),
                ),
            ),
        )
        // This value is non-null here because an address configuration was passed to the
        // component.
        val address = card.addressViewModel!!
        val form = AddressComponent()
        address.addressComponent = form
        idle()
        // checked from the start: the shipping address is the billing address
        assertEquals(shipping, card.paymentStateManager.contactData.value)

        address.isCheckBoxChecked.value = false
        // After unchecking, an explicit change trigger runs before idling, and only then are the
        // cleared contact data and validity read.
        card.triggerOnChange()
        idle()
        assertNull(card.paymentStateManager.contactData.value)
        assertFalse(card.paymentStateManager.isAddressValid.value)
        // AddressLine1 is the only required field configured, so the unchecked form reports the
        // required-field message.
        assertEquals("This field is required", form.errorMessage.value)

        // Re-checking is followed only by idling, with no triggerOnChange call, yet validity
        // returns and the error clears.
        address.isCheckBoxChecked.value = true
        idle()
        assertTrue(card.paymentStateManager.isAddressValid.value)
        assertNull(form.errorMessage.value)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
