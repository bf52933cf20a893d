/*
 * Looks up Android resources by name. getId resolves a name and type to a resource id in the
 * context's own package, getStyleable finds a styleable entry by reflection on the package's
 * generated R class, and init stores a context in sContext.
 */
package com.sdk.game;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;

public class ResourceUtils {
    /**
     * Package-visible, and written in this class only by init; it holds the last non-null context
     * passed.
     */
    static Context sContext;

    /**
     * Returns 0 if any argument is null or empty, and also when getIdentifier finds no matching
     * resource.
     */
    static final int getId(String resName, String type, Context context) {
        int id = 0;
        if (context == null) {
            System.out.print("prilelor----------------------context");
            return 0;
        } else if (TextUtils.isEmpty(type)) {
            System.out.print("prilelor----------------------type");
            return 0;
        } else if (TextUtils.isEmpty(resName)) {
            System.out.print("prilelor----------------------resName");
            return 0;
        } else {
            // Looks the name up only in the context's own package, so resources of other packages
            // are not found here.
            id = context.getResources().getIdentifier(resName, type, context.getPackageName());
            return id;
        }
    }

    /**
     * Needs a non-null context: unlike getId it does not check, and a null one throws
     * NullPointerException, which the catches here do not stop.
     */
    private static final Object getStyleable(Context context, String name) {
        Object result = null;

        try {
            // This looks up the R$styleable class under the context's package name. It returns
            // null if that class or the named field does not exist.
            Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field[] fields = styleableClass.getFields();

            int index = 0;
            while (index < fields.length) {
                if (index < fields.length) {
                    Field field = fields[index];
                    if (field.getName().equals(name)) {
                        // Styleable fields are static, so no instance is passed.
                        result = field.get(null);
                        // Returns the first field whose name matches exactly; a name that matches
                        // no field returns null.
                        return result;
                    }
                }
                ++index;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * A null context is ignored, so any previously stored context is kept.
     */
    public static final void init(Context context) {
        if (context != null) {
            sContext = context;
        }

    }
}
