// Stand-in for the device's media store (the album): Robolectric's fake provider refuses the MIME
// type "image/*" with which the utility library's album saver inserts a picture, where the
// device's media provider takes the type from the picture's name (".JPG": image/jpeg). This one
// does as the device does and hands everything to Robolectric's fake provider.
package com.selroria.lib_security_quality;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;

final class DeviceMediaStore extends ContentProvider {
    private final ContentProvider fake;

    private DeviceMediaStore(ContentProvider fake) {
        this.fake = fake;
    }

    /** Takes the place of Robolectric's fake provider for the media store. */
    static void install() {
        ContentProvider fake = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (!(fake instanceof DeviceMediaStore)) {
            DeviceMediaStore store = new DeviceMediaStore(fake);
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            store.attachInfo(RuntimeEnvironment.getApplication(), info);   // as the device attaches a provider
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if ("image/*".equals(values.getAsString(MediaStore.MediaColumns.MIME_TYPE)) && name != null) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            if (type != null) {
                values.put(MediaStore.MediaColumns.MIME_TYPE, type);
            }
        }
        return fake.insert(uri, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return fake.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return fake.getType(uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fake.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return fake.update(uri, values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return fake.openFile(uri, mode);
    }
}
