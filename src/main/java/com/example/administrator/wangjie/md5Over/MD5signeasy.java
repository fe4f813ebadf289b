/*
 * Builds a request signature. Sort puts the map's keys in ascending order, joins them as key=value
 * pairs separated by '&', and passes that string to MD5, which returns the digest as 32 lowercase
 * hex characters.
 */
package com.example.administrator.wangjie.md5Over;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MD5signeasy {

    //按参数名的字母顺序排序后拼接，再计算MD5签名
        public static final String Sort(Map<String,String> params){
            List<String> list=new ArrayList<String>();
            for (Map.Entry<String,String> entry:params.entrySet()){
                list.add(entry.getKey());
            }
            // String order is case-sensitive, so "Zeta" sorts before "alpha".
            Collections.sort(list);
            //按字典顺序升序 取出data里的数据
            String result="";
            Iterator<String> it =list.iterator();
            while (it.hasNext()){
                String key= it.next();
                // A null value is appended as the text "null".
                String value=params.get(key);
                result+=key+"="+value+"&";
            }
        // Drops the trailing '&': {b=2, a=1} becomes "a=1&b=2". An empty map leaves "" here, and
        // substring(0, -1) then throws.
        return MD5(result.substring(0,result.length()-1));
        }
    //化原来的数据格式为MD5格式
    public static final String MD5(String s) {
        char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            // getBytes uses the platform default charset, so non-ASCII input signs differently
            // when charsets differ.
            byte[] btInput = s.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Takes the high nibble, then the low one. The & 0xf drops bits copied in from a
                // negative byte's sign, so byte 0xAB gives 'a', 'b'.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];            }
            return new String(str);
        } catch (Exception e) {
            // Any failure yields null instead of a digest, so callers must handle null.
            return null;
        }
    }
}
