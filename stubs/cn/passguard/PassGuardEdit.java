package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the bank's PassGuardEdit (a password field with its own keyboard that hands out only
 * the encrypted password). Here it is an EditText for a hidden password with the given length and
 * character rules, no clipboard when asked, and the system keyboard. getRSAAESCiphertext gives the
 * password AES-encrypted (AES/ECB/PKCS5Padding, key: the first 16 bytes of SHA-256 of the cipher key)
 * and that RSA-encrypted (RSA/ECB/PKCS1Padding) with the public key (base64 X.509, PEM lines allowed),
 * in base64; it is "" until initPassGuardKeyBoard has run with a licence, a cipher key and a usable
 * public key set.
 */
public class PassGuardEdit extends EditText {
    private static String license;

    private String cipherKey;
    private String publicKey;
    private int maxLength = Integer.MAX_VALUE;
    private Pattern inputRegex;
    private boolean clip = true;
    /**
     * buttonPress, buttonPressAnim and watchOutside are only stored and never read here, since the
     * system keyboard is used, while in PassGuardEdit they apply to its own keyboard.
     */
    private boolean buttonPress = true;
    private boolean buttonPressAnim = true;
    private boolean watchOutside;
    private boolean numberPad;
    private boolean keyboardReady;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassGuardEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The licence applies to every PassGuardEdit in the process. */
    public static void setLicense(String license) {
        PassGuardEdit.license = license;
    }

    public void setCipherKey(String cipherKey) {
        this.cipherKey = cipherKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /** Each typed character must match this pattern. */
    public void setInputRegex(String regex) {
        this.inputRegex = regex == null ? null : Pattern.compile(regex);
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setButtonPress(boolean buttonPress) {
        this.buttonPress = buttonPress;
    }

    public void setButtonPressAnim(boolean buttonPressAnim) {
        this.buttonPressAnim = buttonPressAnim;
    }

    public void setWatchOutside(boolean watchOutside) {
        this.watchOutside = watchOutside;
    }

    public void useNumberPad(boolean numberPad) {
        this.numberPad = numberPad;
    }

    /** Applies the settings; with no licence the field takes no input and gives no ciphertext. */
    public void initPassGuardKeyBoard() {
        keyboardReady = license != null && !license.isEmpty();
        setEnabled(keyboardReady);
        setInputType(numberPad
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setLongClickable(clip);
        setTextIsSelectable(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (inputRegex == null) {
                    return null;
                }
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    String c = String.valueOf(source.charAt(i));
                    if (inputRegex.matcher(c).matches()) {
                        kept.append(c);
                    }
                }
                return kept.length() == end - start ? null : kept;
            }
        }});
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (!clip && (id == android.R.id.paste || id == android.R.id.copy || id == android.R.id.cut)) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }

    public int getLength() {
        return getText().length();
    }

    /** MD5 of the typed password, hex (the screens compare two fields by it without reading the text). */
    public String getMD5() {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(getText().toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String getRSAAESCiphertext() {
        if (!keyboardReady || cipherKey == null || publicKey == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(cipherKey.getBytes(StandardCharsets.UTF_8));
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
            byte[] inner = aes.doFinal(getText().toString().getBytes(StandardCharsets.UTF_8));
            String body = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(rsa.doFinal(inner), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
