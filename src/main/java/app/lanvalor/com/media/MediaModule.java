package app.lanvalor.com.media;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * Provides the Picasso the help screens load order pictures with. Not scoped: each injection
 * builds its own. It belongs to the help screens' Dagger component, not to a Hilt component.
 */
@DisableInstallInCheck
@Module
public class MediaModule {

    @Provides
    Picasso providePicasso(Context context) {
        return new Picasso.Builder(context).build();
    }
}
