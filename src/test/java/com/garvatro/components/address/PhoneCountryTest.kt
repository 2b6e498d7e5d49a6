/*
 * Drives the address edit view model with a single phone field and checks the text of the
 * phone-country input. It checks that text first for the country already in the contact data, then
 * after another country is picked. The field mapper is wired by hand from the style module's
 * provider methods. The main looper is idled after construction and after each change, so queued
 * updates reach the field state before it is read.
 */
package com.garvatro.components.address

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvatro.address.di.AddressStyleModule
import com.garvatro.address.model.AddressFieldItem
import com.garvatro.address.ui.edit.AddressEditViewModel
import com.garvatro.components.interfaces.model.AddressField
import com.garvatro.components.interfaces.model.contact.ContactData
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.interfaces.model.contact.Phone
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.di.ResourceProviderImpl
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.utils.CountryPickerResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneCountryTest {
    @Test
    fun chosenPhoneCountryShowsItsDiallingCodeInThePhoneField() {
        val styles = AddressStyleModule()
        val fieldMapper = styles.provideAddressFieldMapper(
            styles.provideStyleMapper(TextLabelStyleToViewStyleMapper(), ContainerStyleToModifierMapper()),
            styles.provideStateMapper(TextLabelStyleToStateMapper(), InputFieldStyleToInputFieldStateMapper(ImageStyleToComposableImageMapper())),
            ResourceProviderImpl(ApplicationProvider.getApplicationContext(), null),
            DesignTokens(),
        )
        // The contact's phone carries country code AE, and Phone is the only field requested.
        val form = AddressEditViewModel(
            ContactData(phone = Phone(countryCode = "AE", number = "501234567")),
            listOf(AddressField(AddressField.Companion.Name.Phone)), fieldMapper, CountryPickerResourceProvider(),
        )
        // Idles once after construction so that the initial contact data has reached the phone
        // field before it is read.
        idle()
        // The item is fetched once, before the new country is chosen, so the later assertion shows
        // that its country state is updated in place rather than replaced in the map.
        val phone = form.addressFieldMap[AddressField.Companion.Name.Phone] as AddressFieldItem.Phone
        // the contact's phone country shows from the start
        assertEquals("United Arab Emirates (+971)", phone.countryState.inputFieldState.text.value)

        // Selection goes through the view model rather than setting the field text directly, so
        // the mapping from a country to its displayed label is what gets tested.
        form.selectPhoneCountry(Country.CANADA)
        idle()
        assertEquals("Canada (+1)", phone.countryState.inputFieldState.text.value)
    }

    /**
     * Runs all tasks queued on Robolectric's main looper, so posted state updates are applied
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
