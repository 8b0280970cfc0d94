package app.license.loader;

import app.license.LicenseBundle;
import app.license.RevokedKey;
import app.license.codec.DecodeResult;
import app.license.policy.KeyEntry;
import app.license.policy.Registry;

import java.util.Base64;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseBundleLoader {
    /**
     * Crockford base32 digits in value order.
     */
    private static final String DIGITS = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";

    private LicenseBundleLoader() {
    }

    /**
     * Reads the four bundle assets through [read] (asset path to text). Malformed or incomplete
     * JSON in any of them throws, so no partial bundle is returned.
     */
    public static LicenseBundle load(Function1 read) throws JSONException {
        JSONArray keyArray = new JSONObject((String) read.invoke("licenses/keys.json")).getJSONArray("keys");
        LinkedHashMap<Integer, KeyEntry> keys = new LinkedHashMap<>();
        for (int i = 0; i < keyArray.length(); i++) {
            JSONObject keyObject = keyArray.getJSONObject(i);
            int kid = keyObject.getInt("kid");
            keys.put(kid, new KeyEntry(kid, keyObject.getString("state"), Base64.getDecoder().decode(keyObject.getString("spki_b64"))));
        }
        JSONObject registryObject = new JSONObject((String) read.invoke("licenses/registry.json"));
        JSONObject productsObject = registryObject.getJSONObject("products");
        LinkedHashMap<Integer, String> products = new LinkedHashMap<>();
        Iterator<String> productKeys = productsObject.keys();
        while (productKeys.hasNext()) {
            String id = productKeys.next();
            products.put(Integer.parseInt(id), productsObject.getString(id));
        }
        JSONArray plansArray = registryObject.getJSONArray("plans");
        LinkedHashSet<Integer> plans = new LinkedHashSet<>();
        for (int i = 0; i < plansArray.length(); i++) {
            plans.add(plansArray.getInt(i));
        }
        JSONObject channelsObject = registryObject.getJSONObject("channels");
        LinkedHashMap<Integer, Boolean> channels = new LinkedHashMap<>();
        Iterator<String> channelKeys = channelsObject.keys();
        while (channelKeys.hasNext()) {
            String id = channelKeys.next();
            channels.put(Integer.parseInt(id), channelsObject.getBoolean(id));
        }
        Registry registry = new Registry(products, plans, channels);
        JSONObject revokedObject = new JSONObject((String) read.invoke("licenses/revoked.json"));
        Set revoked;
        // A missing "revoked" key means no revocations.
        if (!revokedObject.has("revoked")) {
            revoked = Collections.emptySet();
        } else {
            JSONArray revokedArray = revokedObject.getJSONArray("revoked");
            LinkedHashSet<RevokedKey> revokedSet = new LinkedHashSet<>();
            for (int i = 0; i < revokedArray.length(); i++) {
                JSONObject entry = revokedArray.getJSONObject(i);
                int product = entry.getInt("product");
                revokedSet.add(new RevokedKey(entry.getLong("serial"), product));
            }
            revoked = revokedSet;
        }
        String contractsLock = kotlin.text.StringsKt.trim((CharSequence) read.invoke("licenses/contracts.lock")).toString();
        return new LicenseBundle(keys, registry, revoked, contractsLock);
    }

    /**
     * Decodes a 124-character base32 key body (Crockford alphabet: O reads as 0, I and L as 1, no U)
     * into 616 bits (77 bytes). Returns null for another length or a character outside the alphabet;
     * ok is false when the 4 leftover low bits of the last character are not zero.
     */
    public static DecodeResult decodeBody(String text) {
        if (text.length() != 124) {
            return null;
        }
        int[] digits = new int[124];
        for (int i = 0; i < 124; i++) {
            char ch = text.charAt(i);
            if ('a' <= ch && ch <= 'z') {
                ch = (char) (ch - 32);
            }
            if (ch == 'O') {
                ch = '0';
            } else if (ch == 'I' || ch == 'L') {
                ch = '1';
            }
            int digit = DIGITS.indexOf(ch);
            if (digit < 0) {
                return null;
            }
            digits[i] = digit;
        }
        byte[] bytes = new byte[77];
        // Bits are read most significant first: key bit b is bit (4 - b % 5) of digit b / 5.
        for (int bit = 0; bit < 616; bit++) {
            if ((digits[bit / 5] >>> 4 - bit % 5 & 1) != 0) {
                bytes[bit / 8] |= 1 << 7 - bit % 8;
            }
        }
        return new DecodeResult(bytes, (digits[123] & 0xf) == 0);
    }
}
