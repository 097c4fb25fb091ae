/*
 * Persists values in a named private SharedPreferences file. Lists and Serializable objects are
 * stored as Base64 text of their Java serialization, and primitives are read with fixed defaults.
 * putList/encodeList pair with getList/decodeList, and putObject pairs with getObject. Both
 * writers use commit, so the write finishes before the call returns. Read failures are printed and
 * become an empty list or null rather than exceptions. Every call reopens the file through
 * context, so the context must be set first.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于存储自定义数据结构
 */
public class PreferenceStore {
    public Context context;
    public String prefName;
    public int version = 4;

    public PreferenceStore(Context context,String prefName) {
        this.context=context;
        this.prefName=prefName;
    }

    /**
     * List<String>转换成String
     */
    public static String encodeList(List list)
            throws java.io.IOException
    {
        // IOException reaches the caller rather than being handled here; the list and all of its
        // elements must be Serializable, or writeObject throws.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
        objOut.writeObject(list);
        // 将list序列化为String
        String listStr =  new String(Base64.encode(byteOut.toByteArray(),Base64.DEFAULT));
        objOut.close();

        return listStr;
    }

    /**
     * String转换成List<String>
     */
    public List decodeList(String listStr)
            throws java.io.StreamCorruptedException, java.io.IOException, ClassNotFoundException
    {
        List list = new ArrayList();
        // Base64解码
        byte[] base64Bytes = Base64.decode(listStr.getBytes(),Base64.DEFAULT);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream objIn = new ObjectInputStream(byteIn);
        // 反序列化为list
        list = (List)objIn.readObject();
        objIn.close();

        return list;
    }

    //List
    public List getList(String key) {
        List list=new ArrayList();
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // A missing key skips decoding and falls through to the empty-list return below.
        if (sp.contains(key)) {
            String listStr = sp.getString(key, "");
            //反序列化
            try {
                list = decodeList(listStr);
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
        // Null or empty results, including failed decodes, yield a fresh ArrayList, so callers
        // never receive null.
        if (list == null || list.isEmpty())
            return new ArrayList();
        else
        return list;
    }

    //对象
    public <T> T getObject(String key,Class<T> clazz) {
        SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Returns null for a missing key or for any deserialization failure. clazz only fixes T
        // and is not checked against the stored object, so a mismatch surfaces later at the
        // caller's use.
        if (preferences.contains(key)) {
            String clazzStr = preferences.getString(key, null);
            byte[] base64Bytes = Base64.decode(clazzStr, Base64.DEFAULT);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(base64Bytes);

            ObjectInputStream objIn = null;
            try {
                objIn = new ObjectInputStream(byteIn);
                return (T) objIn.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure; objIn stays null when the stream header could
                // not be read.
                try {
                    byteIn.close();
                    if (objIn != null)
                        objIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }
        return null;
    }


    //保存对象
    public void putObject(String key, Object clazz) {
        SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();//用于字节输出流，字节保存成byte[]
        ObjectOutputStream objOut = null;
        try {
            objOut = new ObjectOutputStream(byteOut);
            // If the object is not Serializable, writeObject throws and the exception is printed.
            // Nothing is stored, so any earlier value under key remains.
            objOut.writeObject(clazz);
            //1.存储对象，需要实现Serializable接口
            //2.将对象序列化为Base64

            String clazzStr = new String(Base64.encode(byteOut.toByteArray(), Base64.DEFAULT));

            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, clazzStr);
            // commit writes synchronously, so a getObject right after this call sees the new
            // value.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                byteOut.close();
                if (objOut != null)
                    objOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //保存list
    public void putList(String key, List list) {
        try {
            // If encoding fails, the method returns before opening the editor, so the previous
            // value under key is left untouched.
            String listStr = encodeList(list);
            SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, listStr);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    //默认值
    public <T> T getValue(String key,Class<T> clazz){
        // The guard runs before any preference access, so a null context fails with a clear
        // message instead of a NullPointerException inside getSharedPreferences.
        if (context==null)
            throw  new RuntimeException("请先调用带有context，name参数的构造！");

        SharedPreferences sp = context.getSharedPreferences(prefName,Context.MODE_PRIVATE);
       return readPrimitive(key,clazz,sp);
    }


     //基本类型
    public final <T> T readPrimitive(String key,Class<T> clazz,SharedPreferences sp) {
        // Matches by class identity, so only the boxed classes match; int.class and the other
        // primitive classes fall through to null. A missing key gives 0, "", false, 0L or 0f. A
        // key stored under another type makes SharedPreferences throw ClassCastException.
        if (clazz == Integer.class) {
            int i=sp.getInt(key,0);
            return (T)Integer.valueOf(i);
        }
        if (clazz == String.class) {
            String s=sp.getString(key,"");
            return (T)s;
        }
        if (clazz == Boolean.class) {
            boolean b=sp.getBoolean(key,false);
            return (T)Boolean.valueOf(b);
        }
        if (clazz == Long.class) {
            long l=sp.getLong(key,0L);
            return (T)Long.valueOf(l);
        }
        if (clazz == Float.class) {
            float f=sp.getFloat(key,0f);
            return (T)Float.valueOf(f);
        }
        // Any class other than the five handled above gets null, not an exception.
        return  null;
    }

}
