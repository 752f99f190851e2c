package com.sydedex.ads.utils;

/**
 * Creates an object from its class name, or returns null (logged) when that fails.
 */
public class ReflectUtil {
    public static Object getInstanceByClassName(String className, Class<?>[] parameterTypes, Object[] args) {
        try {
            return Class.forName(className).getConstructor(parameterTypes).newInstance(args);
        } catch (Exception e) {
            Logger.e("ReflectUtil getInstanceByClassName " + className + " failed: " + e);
            return null;
        }
    }
}
