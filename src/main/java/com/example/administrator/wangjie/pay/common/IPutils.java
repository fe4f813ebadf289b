/*
 * Walks every network interface and each of its addresses in enumeration order and returns the
 * first IPv4 one that is not loopback. With several interfaces up, the result therefore depends on
 * that order.
 */
package com.example.administrator.wangjie.pay.common;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * IP地址：the device's own IPv4 address (not loopback) that the payment calls send as frms_ip_addr;
 * null when the device has none.
 */
public class IPutils {

    public static String GetNetIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A SocketException is only printed, and the method falls through to null.
            e.printStackTrace();
        }
        return null;
    }
}
