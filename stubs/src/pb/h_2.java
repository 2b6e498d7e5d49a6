package pb;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

/** Adapter: Hilt's HiltViewModelFactory under its obfuscated name; hands on to it when given Hilt's own keys and builder, else to the default factory. */
public final class h_2 implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    @SuppressWarnings("unchecked")
    public h_2(Object keys, ViewModelProvider.Factory delegate, Object builder) {
        factory = keys instanceof Map && builder instanceof ViewModelComponentBuilder
                ? new HiltViewModelFactory((Map<Class<?>, Boolean>) keys, delegate, (ViewModelComponentBuilder) builder)
                : delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
