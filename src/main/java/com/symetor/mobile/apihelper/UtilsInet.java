package com.symetor.mobile.apihelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Addresses of the device's own network interfaces, sent along with the tracking calls.
 */
public class UtilsInet {

    /**
     * Returns the first non-loopback address of any interface that is up, IPv4 when useIPv4 is
     * true and IPv6 (without its zone suffix, upper case) otherwise, or "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.isUp()) continue;
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) continue;
                    String address = addr.getHostAddress();
                    boolean isIPv4 = address.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return address;
                    }
                    if (!useIPv4 && !isIPv4) {
                        int zone = address.indexOf('%');
                        return zone < 0 ? address.toUpperCase() : address.substring(0, zone).toUpperCase();
                    }
                }
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Returns the hardware address of the named interface as "aa:bb:cc:dd:ee:ff", or "" when the
     * interface does not exist or has no hardware address.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            NetworkInterface intf = NetworkInterface.getByName(interfaceName);
            if (intf == null) return "";
            byte[] mac = intf.getHardwareAddress();
            if (mac == null) return "";
            StringBuilder buf = new StringBuilder();
            for (byte b : mac) {
                buf.append(String.format("%02x:", b));
            }
            if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
            return buf.toString();
        } catch (Exception ex) {
        }
        return "";
    }
}
