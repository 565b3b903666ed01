package di.component;

/**
 * Holds three shared ProviderSwitch instances, for selectors 0, 1 and 2. The components wrap each
 * one in Providers.memoize, for example primaryProvider, whose value is Boolean.FALSE.
 */
public abstract class ProviderConstants {
    public static final ProviderSwitch primaryProvider;
    public static final ProviderSwitch secondaryProvider;
    public static final ProviderSwitch tertiaryProvider;

    static {
        int i = 0;
        primaryProvider = new ProviderSwitch(i);
        int i2 = 1;
        secondaryProvider = new ProviderSwitch(i2);
        tertiaryProvider = new ProviderSwitch(2);
    }
}
