/*
 * Keeps the latest value of each registered secure field, keyed by field type, for card collection
 * to read. registerField links the field's view model to its collector through a weak reference
 * and seeds empty values. updateFieldValue then overwrites those values.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.securevault.Weak
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.fields.SecureTextFieldVM
import com.peldalio.shared.util.DefaultLogManager

class FieldManager {

    private val _store = mutableMapOf<FieldType, FieldValue>()

    fun containsField(fieldType: FieldType): Boolean = _store.containsKey(fieldType)

    /**
     * Returns a copy, so later updates do not change a map that was already handed out.
     */
    val allFields: Map<FieldType, FieldValue>
        get() = _store.toMap()

    /**
     * A live view of the backing map's keys, unlike the copy returned by allFields.
     */
    val registeredFieldTypes: Set<FieldType>
        get() = _store.keys

    internal fun registerField(
        fieldType: FieldType,
        collectableField: SecureTextFieldVM,
        collector: CardCollector
    ) {
        DefaultLogManager.info("Registering field: $fieldType")
        collectableField.setCollector(Weak(collector))

        // Registering the same type again resets its stored value to empty strings.
        _store[fieldType] = FieldValue("", "")
    }

    /**
     * Does not check registration, so updating an unregistered type adds it to the store.
     */
    fun updateFieldValue(fieldType: FieldType, formattedValue: String, unformattedValue: String) {
        _store[fieldType] = FieldValue(formattedValue, unformattedValue)
    }

    fun getUnformattedValue(fieldType: FieldType): String? = _store[fieldType]?.unformattedValue

    fun getFormattedValue(fieldType: FieldType): String? = _store[fieldType]?.formattedValue

    fun getFieldValue(fieldType: FieldType): FieldValue? = _store[fieldType]
}
