/*
 * Builds a Typeface from a font-family resource through a hidden family class reached by
 * reflection, with the names taken from the string table. initReflection looks up that class, its
 * no-argument constructor, its add-by-path method and a static Typeface factory taking an array of
 * that class, and stores them once in static fields; the other methods call it first. The resource
 * path copies each font to a temporary file, adds it to one family instance and turns that family
 * into a Typeface. Building from downloaded font info is left to subclasses.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringTable;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class ReflectionTypefaceBuilder extends TypefaceFactoryBase {
   public static Class fontFamilyClass;
   public static Constructor familyConstructor;
   public static Method addFontMethod;
   public static Method createFromFamiliesMethod;
   public static boolean initialized;

   static {
      StringTable.register(ReflectionTypefaceBuilder.class, 919);
   }

   public static boolean addFontFile(Object familyBuilderInstance, String path, int weight, boolean italic) {
      initReflection();

      try {
         return (boolean)addFontMethod.invoke(familyBuilderInstance, path, weight, italic);
      } catch (IllegalAccessException | InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   public static void initReflection() {
      if (!initialized) {
         // The flag is set before the lookup, so a failed lookup is logged once, is not retried,
         // and leaves all four fields null.
         initialized = true;
         Constructor constructor = null;
         Class familyClass = null;
         Method addFont = null;
         Method createFromFamilies = null;

         try {
            Class foundClass = Class.forName(StringTable.get(8135));
            Constructor foundConstructor = foundClass.getConstructor();
            Method foundAddFont = foundClass.getMethod(StringTable.get(8136), String.class, Integer.TYPE, Boolean.TYPE);
            // The factory's parameter is an array of the hidden class, so its type is taken from a
            // one-element array instance.
            Method foundCreate = Typeface.class.getMethod(StringTable.get(8137), Array.newInstance(foundClass, 1).getClass());
            createFromFamilies = foundCreate;
            addFont = foundAddFont;
            familyClass = foundClass;
            constructor = foundConstructor;
         } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e(StringTable.get(8138), e.getClass().getName(), e);
         }

         familyConstructor = constructor;
         fontFamilyClass = familyClass;
         addFontMethod = addFont;
         createFromFamiliesMethod = createFromFamilies;
      }
   }

   @Override
   public Typeface createFromFontFamilyFilesResourceEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
      initReflection();

      Object familyBuilderInstance;
      try {
         familyBuilderInstance = familyConstructor.newInstance();
      } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
         throw new RuntimeException(e);
      }

      FontResourcesParserCompat.FontFileResourceEntry[] fontEntries = entry.getEntries();
      int n = fontEntries.length;

      for(int i = 0; i < n; ++i) {
         FontResourcesParserCompat.FontFileResourceEntry fontFile = fontEntries[i];
         File tmpFile = TypefaceCompatUtil.getTempFile(context);
         if (tmpFile == null) {
            return null;
         }

         // A failed copy breaks out to the return null after the block. A false from addFontFile,
         // or a RuntimeException including wrapped reflection errors, returns null at once. Only a
         // successful add reaches continue. For example, with two entries whose second copy fails,
         // the first font is added, both temporary files are deleted, and null comes back.
         copy: {
            boolean added;
            try {
               if (!TypefaceCompatUtil.copyToFile(tmpFile, resources, fontFile.getResourceId())) {
                  break copy;
               }

               added = addFontFile(familyBuilderInstance, tmpFile.getPath(), fontFile.getWeight(), fontFile.isItalic());
            } catch (RuntimeException e) {
               return null;
            } finally {
               // the temporary file is removed on every path
               tmpFile.delete();
            }

            if (!added) {
               return null;
            }
            continue;
         }

         return null;
      }

      // This call returns at once, since initialized was set by the first call.
      initReflection();

      try {
         // arr is typed Object, so invoke passes the array as one argument rather than spreading
         // it as the varargs.
         Object arr = Array.newInstance(fontFamilyClass, 1);
         Array.set(arr, 0, familyBuilderInstance);
         return (Typeface)createFromFamiliesMethod.invoke(null, arr);
      } catch (IllegalAccessException | InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public abstract Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, @NonNull FontsContractCompat.FontInfo[] fonts, int style);
}
