package com.garvatro.components.card.di.component

/** A card form's address scope, made by its builder. */
interface AddressViewModelSubComponent {
    interface Builder {
        fun build(): AddressViewModelSubComponent
    }
}
