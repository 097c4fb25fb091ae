/*
 * Detects the device ROM from Build.DISPLAY and getprop system properties and caches the result.
 * getRomType tries MIUI (version code 4 or more), then Flyme 4 or more, then OTHER; since
 * isOtherRom always returns true, NONE is never produced by it.
 */
package ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

import app.ui.helpers.CountUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    /**
     * Null until the first getRomType call; being public and mutable, any code can preset or reset
     * it.
     */
    public static Integer cachedRomType = null;

    public static int getFlymeVersion() {
        String display = Build.DISPLAY;
        if (TextUtils.isEmpty(display) || !display.contains("Flyme")) {
            return 0;
        } else {
            // Strips "Flyme", "OS" and spaces, then keeps the first character: "Flyme OS 7.1"
            // becomes "7.1" and then "7". If nothing remains after stripping, substring throws.
            String flymeOsFlag = display.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);// 这里只留下一个数字，不需要别的
            String n = flymeOsFlag;
            if (n != null) {
                return CountUtils.parseIntOrZero(n);
            }
        }
        return 0;
    }

    public static boolean isFlymeV4() {
        return getFlymeVersion() >= 4;
    }

    public static boolean isOtherRom() {
        return true;
    }

    /**
     * 获取小米Rom版本号，获取失败返回0
     */
    public static int getMiuiVersionCode() {
        String line = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(line)) {
            try {
                // A non-numeric property value falls through to 0.
                return Integer.parseInt(line);
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * 通过getprop读取系统属性，读取失败返回null
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Runs getprop as a separate process and reads only the first output line. An
            // IOException gives null, and readLine gives null when there is no output.
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        return line;
    }

    public class RomType {
        public static final int MIUI = 1;
        public static final int FLYME = 2;
        public static final int OTHER = 3;
        public static final int NONE = 4;
    }

    public static boolean isMiui() {
        String line = getSystemProperty("ro.miui.ui.version.code");
        if (!TextUtils.isEmpty(line)) {
            try {
                if (Integer.parseInt(line) >= 4) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Only the first call spawns getprop processes; later calls return the cached value.
     */
    public static int getRomType() {
        if (null != cachedRomType) {
            return cachedRomType;
        } else if (RomUtils.isMiui()) {
            return cachedRomType = RomType.MIUI;
        } else if (RomUtils.isFlymeV4()) {
            return cachedRomType = RomType.FLYME;
        } else if (RomUtils.isOtherRom()) {
            return cachedRomType = RomType.OTHER;
        } else {
            return cachedRomType = RomType.NONE;
        }
    }
}
