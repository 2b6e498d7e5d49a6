package com.garvatro.components.card.ui.component.address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvatro.components.card.CardResources
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.ui.component.base.restartComponent
import com.garvatro.components.card.utils.constants.TestTags
import com.garvatro.address.AddressComponent as AddressForm

/**
 * The card form's billing address: the box that makes the known (shipping) address the billing
 * address and, unchecked, the address form with its error.
 */
@Composable
fun AddressComponent(
    injector: Injector,
    key: String,
) {
    val viewModel: AddressViewModel = viewModel(
        key = "AddressViewModel-$key",
        factory = AddressViewModelFactory(injector),
    )
    // The view model shows the required fields' error on this form when the form is validated.
    val form = remember(viewModel) { viewModel.addressComponent ?: AddressForm().also { viewModel.addressComponent = it } }
    val checked by viewModel.isCheckBoxChecked.collectAsState()
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = checked,
                onCheckedChange = { viewModel.isCheckBoxChecked.value = it },
                modifier = Modifier.testTag(TestTags.ADDRESS_CHECKBOX),
            )
            Text(viewModel.resourceProvider.getString(CardResources.string.cko_card_address_use_shipping_as_billing))
        }
        if (!checked) {
            form.errorMessage.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}

/** Compose's restart of [AddressComponent]. */
fun invokeAddressComponent(injector: Injector, tag: String, changed: Int, composer: Composer, force: Int): Any =
    restartComponent(::AddressComponent, injector, tag, changed, composer)
