/*
 * Collects device and app identifiers: Build fields, the current time, a Wi-Fi or Ethernet
 * hardware address, the Android ID and fixed app version strings. Each getter stores its value in
 * a matching field and returns it. getDeviceUniqueID is the exception: it writes the Android ID
 * into GlobalParameter.GL_DEVICE_UNIQUE_ID instead of returning it. getDeviceMacAddr picks one of
 * the two MAC helpers by SDK level.
 */
package com.symetor.mobile.engine;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.symetor.mobile.apihelper.UtilsInet;

import java.net.NetworkInterface;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DeviceInfo
{
    private String buildBrand, buildManufacturer, buildSerial, buildId, buildType, buildVersionRelease,
    buildVersionSdkInt, currentTime, deviceMacAddr, apkVersionName, apkVersionCode, macAddress,
    androidId;

    Date currentDate;

    /**
     * Looks for a network interface named "wlan0" (ignoring case) and formats its hardware address
     * as colon-separated hex without zero padding, so bytes 0x0A and 0x1B give "a:1b". Returns ""
     * if that interface has no address. Returns the fixed fallback string when there is no such
     * interface or any exception is thrown.
     */
    public static String getMacAddrAndro6above()
    {
        try
        {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // b & 0xFF turns the signed byte into a value from 0 to 255 before hex
                    // conversion; without it, a byte of -1 would print as ffffffff.
                    res1.append(Integer.toHexString(b & 0xFF) + ":");
                }

                // Removes the trailing colon left by the loop; the length check covers an empty
                // address array.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        }
        catch (Exception ex) {
        }

        return "02:00:00:00:00:00";
    }

    public String getMacAddrAndro6below()
    {
        // Uses the "wlan0" address, or "eth0" when wlan0's is null or empty. The wlan0 lookup can
        // run up to three times.
        if(UtilsInet.getMACAddress("wlan0")!=null && !UtilsInet.getMACAddress("wlan0").equals("")){
            macAddress = UtilsInet.getMACAddress("wlan0");
        }else{
            macAddress = UtilsInet.getMACAddress("eth0");
        }

        return macAddress;
    }

    public void getDeviceUniqueID(Activity activity)
    {
        androidId = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        GlobalParameter.GL_DEVICE_UNIQUE_ID = androidId;
    }

    public String getCurrentTime()
    {

        // Mendapatkan tanggal saat ini dari sistem
        currentDate = Calendar.getInstance().getTime();

        currentTime = currentDate.toString();
        return currentTime;
    }

    public String getBuildBRAND()
    {
        buildBrand = Build.BRAND;
        return buildBrand;
    }

    public String getBuildMANUFACTURER() {
        buildManufacturer = Build.MANUFACTURER;
        return buildManufacturer;
    }

    public String getBuildSERIAL()
    {
        buildSerial = Build.SERIAL;
        return buildSerial;
    }

    public String getBuildID()
    {
        buildId = Build.ID;
        return buildId;
    }

    public String getBuildTYPE()
    {
        buildType = Build.TYPE;
        return buildType;
    }

    public String getBuildVERSIONRELEASE(){
        buildVersionRelease = Build.VERSION.RELEASE;
        return buildVersionRelease;
    }

    public String getBuildVERSIONSDK_INT()
    {
        buildVersionSdkInt = String.valueOf(Build.VERSION.SDK_INT);
        return buildVersionSdkInt;
    }

    public String getDeviceMacAddr()
    {
        // Below API 23 (M) this uses the UtilsInet lookup; from 23 on, it scans the network
        // interfaces.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            deviceMacAddr = getMacAddrAndro6below();
        }
        else
        {
            deviceMacAddr = getMacAddrAndro6above();
        }

        return deviceMacAddr;
    }

    public String getAPKVersionCode()
    {
        apkVersionCode = Integer.toString(400032);
        return  apkVersionCode;
    }

    public String getAPKVersionName()
    {
        apkVersionName = "4.0.0.0.2.3";
        return apkVersionName;
    }
}
