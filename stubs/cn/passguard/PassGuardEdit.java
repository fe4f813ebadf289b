// Stands in for cn.passguard.PassGuardEdit, a bank's secure password field (its own keyboard and native
// encryption). Here it is a plain EditText: the typed password leaves it only as getRSAAESCiphertext(),
// AES-encrypted with the cipher key the server handed out (random_value), Base64-encoded; the server
// keeps the key under its random_key and decrypts. Without a licence set, or before the keys are set, no
// ciphertext is given (""). Called members only.
package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PassGuardEdit extends EditText {

    private static String license;
    private String cipherKey;
    private String publicKey;
    private String inputRegex;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassGuardEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setLicense(String value) {
        license = value;
    }

    public void setCipherKey(String key) {
        cipherKey = key;
    }

    public void setPublicKey(String key) {
        publicKey = key;
    }

    public void setMaxLength(int length) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /** Characters not matching the regex (one character class) are dropped as they are typed. */
    public void setInputRegex(String regex) {
        inputRegex = regex;
        InputFilter[] old = getFilters();
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                String c = String.valueOf(source.charAt(i));
                if (c.matches(inputRegex)) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept;
        };
        setFilters(filters);
    }

    public void setClip(boolean clip) {
        setLongClickable(clip);
        setTextIsSelectable(false);
    }

    public void setButtonPress(boolean press) {
    }

    public void setButtonPressAnim(boolean anim) {
    }

    public void setWatchOutside(boolean watch) {
    }

    public void useNumberPad(boolean numberPad) {
        setInputType(numberPad ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** The secure keyboard: here the field's own input, focused. */
    public void initPassGuardKeyBoard() {
        requestFocus();
    }

    public int getLength() {
        return getText().length();
    }

    public String getMD5() {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(getText().toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getRSAAESCiphertext() {
        if (license == null || license.isEmpty() || cipherKey == null || cipherKey.isEmpty() || publicKey == null) {
            return "";
        }
        return encrypt(cipherKey, getText().toString());
    }

    /** AES of the text under the first 16 bytes of SHA-256(key), Base64 without line breaks. */
    public static String encrypt(String key, String text) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, keyOf(key));
            return Base64.encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec keyOf(String key) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}
