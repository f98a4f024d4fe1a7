/*
 * A Parcelable creator whose tag a picks one of nine legacy session classes. The tag is fixed in
 * the constructor, and createFromParcel and newArray switch on the same tag, so one instance
 * always reads one class and allocates arrays of it. Tags 0 to 7 each map to one class, and every
 * other value, negatives included, falls to the rating branch. For example, a creator built with 3
 * reads a MediaMetadataCompat and allocates MediaMetadataCompat arrays.
 */
package androidx.media3.session.legacy;

import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A {@link Parcelable.Creator} for the session legacy classes; {@code a} selects which class is
 * created.
 */
public final class h_2 implements Parcelable.Creator {

  public final int a;

  public h_2(int kind) {
    this.a = kind;
  }

  @Override
  public Object createFromParcel(Parcel in) {
    switch (a)
    {
      case 0:
        return new MediaSessionCompat$ResultReceiverWrapper(in);
      case 1:
        return new MediaBrowserCompat$MediaItem(in);
      case 2:
        // Reads a platform MediaDescription and converts it; if the conversion returns null, this
        // throws NullPointerException instead of returning null.
        return Objects.requireNonNull(MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(in)));
      case 3:
        return new MediaMetadataCompat(in);
      case 4:
        return new MediaSessionCompat$QueueItem(in);
      case 5:
        // The nested parcelable is read with a null class loader, and a null read throws before
        // the token is built.
        return new MediaSessionCompat$Token((Parcelable) Objects.requireNonNull(in.readParcelable(null)));
      case 6:
        return new ParcelableVolumeInfo(in);
      case 7:
        return new PlaybackStateCompat(in);
      default:
        // The int must come before the float, matching the order the writer put them in.
        return new RatingCompat(in.readInt(), in.readFloat());
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (a)
    {
      case 0:
        return new MediaSessionCompat$ResultReceiverWrapper[size];
      case 1:
        return new MediaBrowserCompat$MediaItem[size];
      case 2:
        return new MediaDescriptionCompat[size];
      case 3:
        return new MediaMetadataCompat[size];
      case 4:
        return new MediaSessionCompat$QueueItem[size];
      case 5:
        return new MediaSessionCompat$Token[size];
      case 6:
        return new ParcelableVolumeInfo[size];
      case 7:
        return new PlaybackStateCompat[size];
      default:
        return new RatingCompat[size];
    }
  }
}
