package androidx.databinding;

/**
 * The app's binding component, which the DataBinding compiler writes into every app that uses data
 * binding. Its binding adapters (com.ralderel.mediaplayer.adapter.common.CustomAttributesKt) are
 * all static, so it holds no getters.
 */
public interface DataBindingComponent {
}
