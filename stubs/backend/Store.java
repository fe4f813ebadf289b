// The stand-in backend's state, in memory and shared by every *Endpoints class: accounts and their sessions,
// SMS codes sent, dictionary entries, texts, uploaded files, and named lists any part may keep.
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    /** One member; the fields carry the names the app's login bean reads. */
    public static final class Account {
        public String accountId;
        public String loginId;
        public String mobile;
        public String nickName;
        public String image = "";
        public String sex = "";
        public String roleType = "";
        public String token;
        public String randomKey;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicLong IDS = new AtomicLong(10000);
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> DICTIONARY = new ConcurrentHashMap<>();
    private static final Map<String, String> TEXTS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    private static final Map<String, List<Map<String, Object>>> LISTS = new ConcurrentHashMap<>();

    private Store() {
    }

    /** A new id, unique within the run. */
    public static String nextId() {
        return Long.toString(IDS.incrementAndGet());
    }

    /** Makes and keeps a six-digit code for the phone; a later code replaces it. */
    public static String sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(mobile, code);
        return code;
    }

    /** The code last sent to the phone, or null (what a test reads in place of the SMS). */
    public static String lastCode(String mobile) {
        return mobile == null ? null : CODES.get(mobile);
    }

    public static boolean checkCode(String mobile, String code) {
        String sent = lastCode(mobile);
        return sent != null && sent.equals(code);
    }

    /** A code is good for one login or one account change. */
    public static void useCode(String mobile) {
        CODES.remove(mobile);
    }

    /** The account of the phone, opened on its first login. */
    public static synchronized Account accountOf(String mobile) {
        Account a = ACCOUNTS.get(mobile);
        if (a == null) {
            a = new Account();
            a.accountId = nextId();
            a.loginId = "wj" + a.accountId;
            a.mobile = mobile;
            a.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
            ACCOUNTS.put(mobile, a);
        }
        return a;
    }

    /** The account of the phone, or null when that phone has none. */
    public static Account byMobile(String mobile) {
        return mobile == null ? null : ACCOUNTS.get(mobile);
    }

    /** The caller's account, by its Authorization token, wjyId (login id) or accountId header (some screens send the login id there); null when unknown. */
    public static Account caller(Map<String, String> headers) {
        String token = headers.get("Authorization");
        String loginId = headers.get("wjyId");
        String accountId = headers.get("accountId");
        for (Account a : ACCOUNTS.values()) {
            if ((token != null && !token.isEmpty() && token.equals(a.token))
                    || (loginId != null && !loginId.isEmpty() && loginId.equals(a.loginId))
                    || (accountId != null && !accountId.isEmpty() && (accountId.equals(a.accountId) || accountId.equals(a.loginId)))) {
                return a;
            }
        }
        return null;
    }

    /** Moves the account of one phone to another (a bound-phone change); false when the new phone has an account. */
    public static synchronized boolean rekey(String oldPhone, String newPhone) {
        Account a = ACCOUNTS.get(oldPhone);
        if (a == null || ACCOUNTS.containsKey(newPhone)) {
            return false;
        }
        ACCOUNTS.remove(oldPhone);
        a.mobile = newPhone;
        ACCOUNTS.put(newPhone, a);
        return true;
    }

    public static void removeAccount(Account a) {
        ACCOUNTS.remove(a.mobile);
    }

    /** The entries kept under a dictionary key (each a map such as id, name, value), in the order added. */
    public static List<Map<String, Object>> dictionary(String key) {
        return DICTIONARY.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** A named text (advert line, page content ...), or the given default when none is kept. */
    public static String text(String name, String byDefault) {
        String t = TEXTS.get(name);
        return t == null ? byDefault : t;
    }

    public static void putText(String name, String value) {
        TEXTS.put(name, value);
    }

    public static void upload(String fileName, byte[] bytes) {
        UPLOADS.put(fileName, bytes);
    }

    public static byte[] uploaded(String fileName) {
        return UPLOADS.get(fileName);
    }

    /** A named list of records any part may keep (addresses, orders ...); callers synchronize on it for compound changes. */
    public static List<Map<String, Object>> list(String name) {
        return LISTS.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }
}
