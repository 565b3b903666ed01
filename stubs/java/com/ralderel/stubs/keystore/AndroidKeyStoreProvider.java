/*
 * Stand-in for the device keystore. On a phone, "AndroidKeyStore" is a security provider backed
 * by the device's secure hardware; Robolectric has none. This provider answers to the same name
 * with a KeyStore and an AES KeyGenerator, keeping the keys in memory for the life of the JVM,
 * so that the app's own keystore calls (MasterKey, EncryptedSharedPreferences) run unchanged.
 * The tests and the start command install it before the app starts.
 */
package com.ralderel.stubs.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Both the KeyStore and the AES KeyGenerator here share one static in-memory map; only AES key
 * generation is registered, whereas Android's keystore provider also offers HMAC keys and RSA and
 * EC key pairs.
 */
public final class AndroidKeyStoreProvider extends Provider {
    private static final String NAME = "AndroidKeyStore";
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android keystore");
        put("KeyStore." + NAME, Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Puts this provider in place of any earlier one, so it matches the caller's class loader. */
    public static void install() {
        Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Gives the time of the call rather than when the key was made, unlike Android, which
         * returns the entry's creation date.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** Makes an AES key of the spec's size and stores it under the spec's alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the keystore needs a KeyGenParameterSpec");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("KeyGenParameterSpec expected");
            }
            spec = (KeyGenParameterSpec) params;
            if (random != null) this.random = random;
        }

        @Override protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("the keystore needs a KeyGenParameterSpec");
        }

        @Override protected SecretKey engineGenerateKey() {
            // With no size in the spec this stub makes a 256-bit key, and it accepts any size,
            // unlike Android, which defaults AES to 128 bits and allows only 128, 192 or 256.
            int bits = spec.getKeySize() > 0 ? spec.getKeySize() : 256;
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
