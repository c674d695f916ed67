// Stand-in for the device's AndroidKeyStore (hardware-backed, absent from the JVM that Robolectric
// runs on): an in-memory JCA provider of that name, so androidx.security's MasterKeys and
// EncryptedSharedPreferences can make and use their AES master key.
package com.selroria.myluban;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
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

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class FakeAndroidKeyStore extends Provider {
    /**
     * Shared by every Store and every AesGenerator, so a key the generator makes is found by its
     * alias through KeyStore.getInstance("AndroidKeyStore"). Being static, entries outlive a
     * single test within the JVM until deleted. A ConcurrentHashMap rejects null aliases and keys
     * with NullPointerException.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /**
     * The JCA builds Store and AesGenerator by reflection from these class names, so both must
     * stay public with no-argument constructors. The provider name must be exactly
     * "AndroidKeyStore" for callers that ask for it by name to find it.
     */
    private FakeAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /**
     * Call this before anything asks for the provider; repeated calls add nothing.
     * Security.addProvider appends, so this provider has the lowest priority, and a provider
     * already registered under that name is left in place.
     */
    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new FakeAndroidKeyStore());
        }
    }

    /**
     * Holds key entries only: certificate lookups answer null or false, raw-byte and certificate
     * entries throw, and load and store keep nothing, so every key lives only in KEYS. The
     * creation date is the time of each call.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every entry in KEYS is a key, so this is the same test as engineContainsAlias.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * Empty, but KeyStore still requires load(...) before any other call, so callers must make
         * it with any arguments.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** Makes an AES key of the spec's size and keeps it under the spec's alias. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        /**
         * Set only by the AlgorithmParameterSpec init, which must come before engineGenerateKey;
         * otherwise spec is null and generation ends in IllegalStateException. A spec of another
         * type throws ClassCastException there.
         */
        private KeyGenParameterSpec spec;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
        @Override protected void engineInit(int keysize, SecureRandom random) { }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE makes the key material come from that provider's AES generator
                // rather than from this class.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                // A positive size in the spec is used as given, so 128 gives a 128-bit key; an
                // unset size, which is not positive, falls back to 256.
                aes.init(spec.getKeySize() > 0 ? spec.getKeySize() : 256);
                SecretKey key = aes.generateKey();
                // Stored under the spec's alias so a later engineGetKey with that alias returns
                // this same key; generating again for that alias replaces it.
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                // engineGenerateKey declares no checked exceptions, so any failure is rethrown
                // unchecked: a missing SunJCE, a key size AES refuses, or a null spec.
                throw new IllegalStateException(e);
            }
        }
    }
}
