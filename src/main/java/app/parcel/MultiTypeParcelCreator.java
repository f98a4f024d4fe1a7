/*
 * Rebuilds one of twenty-nine Parcelable types from a Parcel and allocates typed arrays of that
 * type, with the integer chosen at construction picking which type both methods handle.
 * createFromParcel and newArray switch on the same kind values, so kind N always pairs the N-th
 * constructor branch with the N-th array type. Some branches pass the Parcel straight to the
 * target type's own Parcel constructor or read a single primitive. The rest decode a
 * length-bounded block of tagged fields through ParcelReader, collecting each field into a local
 * with a default, then call the target constructor once the block is consumed. No state is shared
 * between calls beyond the immutable kind, so one instance can be reused for any number of reads.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.os.ResultReceiver;

import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableShort;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.flac.VorbisComment;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.BinaryFrame;
import androidx.media3.extractor.metadata.id3.ChapterTocFrame;
import androidx.media3.extractor.metadata.id3.GeobFrame;
import androidx.media3.extractor.metadata.id3.MlltFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.HashSet;

import compose.ComposeNodeUpdater;
import parcelerror.ParcelReadException;
import parcelio.ParcelReader;

/**
 * A single Creator class serves many types instead of one Creator per type; callers construct it
 * with the kind matching the type they expose it for.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both switch statements; any value outside 0 to 28,
     * including negatives, falls into the default branches.
     */
    public final int kind;

    // The id selects which Parcelable type this creator builds.
    public MultiTypeParcelCreator(int kind) {
        // No range check is done here; an unknown kind is not rejected but silently selects the
        // GoogleSignInOptionsExtensionParcelable branches.
        this.kind = kind;
    }


    /**
     * Called by the Android framework with the Parcel positioned at the start of this object's
     * data; each branch must leave the position just past that data so the caller can continue
     * reading what follows.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case returns directly, so there is no fall-through between branches; the default
        // case ends the switch and also catches every unlisted kind.
        switch (this.kind) {
            // Flat layout with no header: a string followed by an int, read in exactly the order
            // they were written.
            case 0: {
                String readString = parcel.readString();
                // Calling getClass on the result throws NullPointerException when the Parcel held
                // a null string, so a null never reaches the AppInfoTable constructor.
                readString.getClass();
                int readInt = parcel.readInt();
                // The constructor takes the int first even though the Parcel stores the string
                // first, so the read order above must not be changed to match the argument order.
                return new AppInfoTable(readInt, readString);
            }
            // Decodes a headered block into GoogleMapOptions, with most settings carried as single
            // bytes.
            case 1: {
                // Every byte setting starts at -1, so a field absent from the Parcel reaches the
                // constructor as -1 rather than 0, which lets it stay distinguishable from an
                // explicit false or zero written as a byte.
                byte b = -1;
                byte b2 = -1;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                byte b12 = -1;
                // The returned value is the absolute data position where this object's block ends;
                // the loop below reads fields until the position reaches it.
                int end = ParcelReader.readHeader(parcel);
                // The int setting defaults to 0, and the boxed Float, Integer and String fields
                // default to null when their id never appears.
                int i = 0;
                CameraPosition cameraPosition = null;
                Float f = null;
                Float f2 = null;
                LatLngBounds latLngBounds = null;
                Integer num = null;
                String str = null;
                // Fields may arrive in any order and any may be missing; each iteration consumes
                // exactly one field, so the loop condition is rechecked after every read.
                while (parcel.dataPosition() < end) {
                    // This int is the field header; casting it to char keeps only the low 16 bits
                    // as the field id, while the full value is handed to the reader so it can work
                    // out the field's size.
                    int readInt2 = parcel.readInt();
                    // Ids 2 to 12 and 14 to 21 are recognised here; id 13 has no case and, like
                    // any other unlisted id, is passed over by the default branch.
                    switch ((char) readInt2) {
                        case 2:
                            b = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 3:
                            b2 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 4:
                            i = ParcelReader.readInt(parcel, readInt2);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) ParcelReader.readParcelable(parcel, readInt2, CameraPosition.CREATOR);
                            break;
                        case 6:
                            b3 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 7:
                            b4 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 8:
                            b5 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 9:
                            b6 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 10:
                            b7 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 11:
                            b8 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 12:
                            b9 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 14:
                            b10 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 15:
                            b11 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 16:
                            f = ParcelReader.readFloatObject(parcel, readInt2);
                            break;
                        case 17:
                            f2 = ParcelReader.readFloatObject(parcel, readInt2);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) ParcelReader.readParcelable(parcel, readInt2, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            b12 = ParcelReader.readByte(parcel, readInt2);
                            break;
                        case 20:
                            num = ParcelReader.readIntegerObject(parcel, readInt2);
                            break;
                        case 21:
                            str = ParcelReader.readString(parcel, readInt2);
                            break;
                        default:
                            // Skipping rather than failing keeps the read in step when the writer
                            // includes fields this reader does not know, such as a field added by
                            // a newer writer.
                            ParcelReader.skipUnknownField(parcel, readInt2);
                            break;
                    }
                }
                // Runs after the loop so that a field whose size carried the position past the
                // block end is caught here instead of producing a silently misaligned object.
                ParcelReader.ensureFullyRead(parcel, end);
                // Argument order follows the constructor, not the field ids: for example the byte
                // from id 14 is the tenth argument and the int from id 4 is the third.
                return new GoogleMapOptions(b, b2, i, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, f, f2, latLngBounds, b12, num, str);
            }
            // These branches delegate all decoding to the target type's Parcel constructor, so the
            // wire layout is defined by that type alone.
            case 2:
                return new EventMessage(parcel);
            case 3:
                return new VorbisComment(parcel);
            // Header-tagged block with three fields: id 2 an int style, id 3 a binder, id 4 an
            // optional float that stays null when absent.
            case 4: {
                // Each tagged branch reads its own header, so nested objects in the same Parcel
                // each carry their own end position.
                int end = ParcelReader.readHeader(parcel);
                Float f3 = null;
                IBinder iBinder = null;
                int i2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt3 = parcel.readInt();
                    char c = (char) readInt3;
                    // The nested if-else chain is equivalent to a switch on the field id, with the
                    // innermost else taking unknown ids.
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader.skipUnknownField(parcel, readInt3);
                            } else {
                                f3 = ParcelReader.readFloatObject(parcel, readInt3);
                            }
                        } else {
                            iBinder = ParcelReader.readBinder(parcel, readInt3);
                        }
                    } else {
                        i2 = ParcelReader.readInt(parcel, readInt3);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // A Cap built from a Parcel that lacked ids 3 and 4 receives a null binder and a
                // null float.
                return new Cap(i2, iBinder, f3);
            }
            // Ground overlay block: ids 2 to 13 map to a binder, a position, bounds, seven floats
            // and two booleans; every float defaults to 0.0 and every boolean to false.
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                IBinder iBinder2 = null;
                LatLng latLng = null;
                LatLngBounds latLngBounds2 = null;
                float f4 = 0.0f;
                float f5 = 0.0f;
                float f6 = 0.0f;
                float f7 = 0.0f;
                float f8 = 0.0f;
                float f9 = 0.0f;
                float f10 = 0.0f;
                boolean z = false;
                boolean z2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case 2:
                            iBinder2 = ParcelReader.readBinder(parcel, readInt4);
                            break;
                        case 3:
                            latLng = (LatLng) ParcelReader.readParcelable(parcel, readInt4, LatLng.CREATOR);
                            break;
                        case 4:
                            f4 = ParcelReader.readFloat(parcel, readInt4);
                            break;
                        case 5:
                            f5 = ParcelReader.readFloat(parcel, readInt4);
                            break;
                        case 6:
                            latLngBounds2 = (LatLngBounds) ParcelReader.readParcelable(parcel, readInt4, LatLngBounds.CREATOR);
                            break;
                        case 7:
                            f6 = ParcelReader.readFloat(parcel, readInt4);
                            break;
                        case 8:
                            f7 = ParcelReader.readFloat(parcel, readInt4);
                            break;
                        case 9:
                            z = ParcelReader.readBoolean(parcel, readInt4);
                            break;
                        case 10:
                            f8 = ParcelReader.readFloat(parcel, readInt4);
                            break;
                        case 11:
                            f9 = ParcelReader.readFloat(parcel, readInt4);
                            break;
                        case 12:
                            f10 = ParcelReader.readFloat(parcel, readInt4);
                            break;
                        case 13:
                            z2 = ParcelReader.readBoolean(parcel, readInt4);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // The floats from ids 4 and 5 are passed third and fourth, after the binder and
                // the LatLng, matching the constructor signature rather than wire order.
                return new GroundOverlayOptions(iBinder2, latLng, f4, f5, latLngBounds2, f6, f7, z, f8, f9, f10, z2);
            }
            // Two doubles, id 2 and id 3, both defaulting to 0.0; a Parcel carrying neither yields
            // a LatLng of 0.0, 0.0.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                double d = 0.0d;
                double d2 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt5 = parcel.readInt();
                    char c2 = (char) readInt5;
                    if (c2 != 2) {
                        if (c2 != 3) {
                            ParcelReader.skipUnknownField(parcel, readInt5);
                        } else {
                            d2 = ParcelReader.readDouble(parcel, readInt5);
                        }
                    } else {
                        d = ParcelReader.readDouble(parcel, readInt5);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // The double from id 2 is the first constructor argument and the one from id 3 the
                // second.
                return new LatLng(d, d2);
            }
            // Marker block with fifteen ids; most numeric fields default to zero, but two floats
            // have non-zero defaults.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                LatLng latLng2 = null;
                String str2 = null;
                String str3 = null;
                IBinder iBinder3 = null;
                float f11 = 0.0f;
                float f12 = 0.0f;
                float f13 = 0.0f;
                float f14 = 0.0f;
                float f15 = 0.0f;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                // Filled from id 12 and defaults to 0.5 when the Parcel omits that field.
                float f16 = 0.5f;
                // Filled from id 14 and defaults to 1.0 when omitted, so an absent field does not
                // collapse this value to zero.
                float f17 = 1.0f;
                while (parcel.dataPosition() < end) {
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case 2:
                            latLng2 = (LatLng) ParcelReader.readParcelable(parcel, readInt6, LatLng.CREATOR);
                            break;
                        case 3:
                            str2 = ParcelReader.readString(parcel, readInt6);
                            break;
                        case 4:
                            str3 = ParcelReader.readString(parcel, readInt6);
                            break;
                        case 5:
                            iBinder3 = ParcelReader.readBinder(parcel, readInt6);
                            break;
                        case 6:
                            f11 = ParcelReader.readFloat(parcel, readInt6);
                            break;
                        case 7:
                            f12 = ParcelReader.readFloat(parcel, readInt6);
                            break;
                        case 8:
                            z3 = ParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 9:
                            z4 = ParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 10:
                            z5 = ParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 11:
                            f13 = ParcelReader.readFloat(parcel, readInt6);
                            break;
                        case 12:
                            f16 = ParcelReader.readFloat(parcel, readInt6);
                            break;
                        case 13:
                            f14 = ParcelReader.readFloat(parcel, readInt6);
                            break;
                        case 14:
                            f17 = ParcelReader.readFloat(parcel, readInt6);
                            break;
                        case 15:
                            f15 = ParcelReader.readFloat(parcel, readInt6);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // The constructor receives the id 11, 12, 13, 14 and 15 floats in that order as
                // its last five arguments, so with only id 11 written as 2.0 they arrive as 2.0,
                // 0.5, 0.0, 1.0, 0.0.
                return new MarkerOptions(latLng2, str2, str3, iBinder3, f11, f12, z3, z4, z5, f13, f16, f14, f17, f15);
            }
            // A LatLng under id 2 and two strings under ids 3 and 4; any missing field reaches
            // PointOfInterest as null.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                LatLng latLng3 = null;
                String str4 = null;
                String str5 = null;
                while (parcel.dataPosition() < end) {
                    int readInt7 = parcel.readInt();
                    char c3 = (char) readInt7;
                    if (c3 != 2) {
                        if (c3 != 3) {
                            if (c3 != 4) {
                                ParcelReader.skipUnknownField(parcel, readInt7);
                            } else {
                                str5 = ParcelReader.readString(parcel, readInt7);
                            }
                        } else {
                            str4 = ParcelReader.readString(parcel, readInt7);
                        }
                    } else {
                        latLng3 = (LatLng) ParcelReader.readParcelable(parcel, readInt7, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                return new PointOfInterest(latLng3, str4, str5);
            }
            // Three floats under ids 2, 3 and 4, passed to the constructor in id order and each
            // defaulting to 0.0.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                float f18 = 0.0f;
                float f19 = 0.0f;
                float f20 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt8 = parcel.readInt();
                    char c4 = (char) readInt8;
                    if (c4 != 2) {
                        if (c4 != 3) {
                            if (c4 != 4) {
                                ParcelReader.skipUnknownField(parcel, readInt8);
                            } else {
                                f20 = ParcelReader.readFloat(parcel, readInt8);
                            }
                        } else {
                            f19 = ParcelReader.readFloat(parcel, readInt8);
                        }
                    } else {
                        f18 = ParcelReader.readFloat(parcel, readInt8);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                return new StreetViewPanoramaCamera(f18, f19, f20);
            }
            // Street view location block: an array of links, a LatLng and a string, all null when
            // absent.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                StreetViewPanoramaLink[] streetViewPanoramaLinkArr = null;
                LatLng latLng4 = null;
                String str6 = null;
                while (parcel.dataPosition() < end) {
                    int readInt9 = parcel.readInt();
                    char c5 = (char) readInt9;
                    if (c5 != 2) {
                        if (c5 != 3) {
                            if (c5 != 4) {
                                ParcelReader.skipUnknownField(parcel, readInt9);
                            } else {
                                str6 = ParcelReader.readString(parcel, readInt9);
                            }
                        } else {
                            latLng4 = (LatLng) ParcelReader.readParcelable(parcel, readInt9, LatLng.CREATOR);
                        }
                    } else {
                        // The array is built through the link type's own CREATOR, so each element
                        // is decoded by that type rather than by this class.
                        streetViewPanoramaLinkArr = (StreetViewPanoramaLink[]) ParcelReader.readParcelableArray(parcel, readInt9, StreetViewPanoramaLink.CREATOR);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                return new StreetViewPanoramaLocation(streetViewPanoramaLinkArr, latLng4, str6);
            }
            // Only id 2 is read; every other id is skipped, and an empty block yields a
            // StreetViewSource of 0.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int i3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt10 = parcel.readInt();
                    // Comparing the low 16 bits against 2 means a header whose upper bits encode a
                    // size still matches id 2.
                    if (((char) readInt10) != 2) {
                        ParcelReader.skipUnknownField(parcel, readInt10);
                    } else {
                        i3 = ParcelReader.readInt(parcel, readInt10);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                return new StreetViewSource(i3);
            }
            // Tile overlay block with a binder, two booleans and two floats.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                boolean z6 = false;
                // This boolean, filled from id 5, defaults to true, unlike the id 3 boolean which
                // defaults to false.
                boolean z7 = true;
                IBinder iBinder4 = null;
                float f21 = 0.0f;
                float f22 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    char c6 = (char) readInt11;
                    if (c6 != 2) {
                        if (c6 != 3) {
                            if (c6 != 4) {
                                if (c6 != 5) {
                                    if (c6 != 6) {
                                        ParcelReader.skipUnknownField(parcel, readInt11);
                                    } else {
                                        f22 = ParcelReader.readFloat(parcel, readInt11);
                                    }
                                } else {
                                    z7 = ParcelReader.readBoolean(parcel, readInt11);
                                }
                            } else {
                                f21 = ParcelReader.readFloat(parcel, readInt11);
                            }
                        } else {
                            z6 = ParcelReader.readBoolean(parcel, readInt11);
                        }
                    } else {
                        iBinder4 = ParcelReader.readBinder(parcel, readInt11);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // The id 3 boolean is the second argument and the id 5 boolean the fourth, with
                // the id 4 float between them.
                return new TileOverlayOptions(iBinder4, z6, f21, z7, f22);
            }
            // Support library types that read themselves from the Parcel in their own
            // constructors.
            case 13:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 14:
                return new MediaMetadataCompat(parcel);
            // The restored instance is built around whatever the Parcel carries for this type; all
            // decoding is left to its constructor.
            case 15:
                return new ResultReceiver(parcel);
            // The observable wrappers store one raw primitive with no header, read directly at the
            // current position.
            case 16:
                return new ObservableByte(parcel.readByte());
            case 17:
                return new ObservableDouble(parcel.readDouble());
            case 18:
                return new ObservableInt(parcel.readInt());
            case 19:
                // The value was stored as an int and is narrowed here, keeping only its low 16
                // bits: an int of 70000 becomes the short 4464.
                return new ObservableShort((short) parcel.readInt());
            case 20:
                return new IcyInfo(parcel);
            case 21:
                return new BinaryFrame(parcel);
            case 22:
                return new ChapterTocFrame(parcel);
            case 23:
                return new GeobFrame(parcel);
            case 24:
                return new MlltFrame(parcel);
            case 25:
                return new UrlLinkFrame(parcel);
            // Block of one int and five string lists; field ids start at 1 here, unlike the map
            // types above which start at 2.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                // Each list stays null when its id is absent, so the constructor must accept null
                // lists.
                ArrayList<String> arrayList = null;
                ArrayList<String> arrayList2 = null;
                ArrayList<String> arrayList3 = null;
                ArrayList<String> arrayList4 = null;
                ArrayList<String> arrayList5 = null;
                int i4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        // Id 1 fills the int passed first to the constructor; ids 2 to 6 fill the
                        // lists in order.
                        case 1:
                            i4 = ParcelReader.readInt(parcel, readInt12);
                            break;
                        case 2:
                            arrayList = ParcelReader.readArrayList(parcel, readInt12);
                            break;
                        case 3:
                            arrayList2 = ParcelReader.readArrayList(parcel, readInt12);
                            break;
                        case 4:
                            arrayList3 = ParcelReader.readArrayList(parcel, readInt12);
                            break;
                        case 5:
                            arrayList4 = ParcelReader.readArrayList(parcel, readInt12);
                            break;
                        case 6:
                            arrayList5 = ParcelReader.readArrayList(parcel, readInt12);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt12);
                            break;
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // Arguments follow id order: the int, then the lists from ids 2 through 6.
                return new zzs(i4, arrayList, arrayList2, arrayList3, arrayList4, arrayList5);
            }
            // Like the other headered branches, but it also records which field ids were present
            // and checks the end position itself instead of calling ensureFullyRead.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                // Collects the ids actually read, so the constructed object can tell a field
                // written as 0 or null from one never written.
                HashSet hashSet = new HashSet();
                PendingIntent pendingIntent = null;
                String str7 = null;
                byte[] bArr = null;
                DeviceMetaData deviceMetaData = null;
                int i5 = 0;
                int i6 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 1:
                            i5 = ParcelReader.readInt(parcel, readInt13);
                            // Each recognised id adds itself after its value is read; skipped
                            // unknown ids are not recorded, and a repeated id leaves a single
                            // entry.
                            hashSet.add(1);
                            break;
                        case 2:
                            str7 = ParcelReader.readString(parcel, readInt13);
                            hashSet.add(2);
                            break;
                        case 3:
                            i6 = ParcelReader.readInt(parcel, readInt13);
                            hashSet.add(3);
                            break;
                        case 4:
                            bArr = ParcelReader.readByteArray(parcel, readInt13);
                            hashSet.add(4);
                            break;
                        case 5:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt13, PendingIntent.CREATOR);
                            hashSet.add(5);
                            break;
                        case 6:
                            deviceMetaData = (DeviceMetaData) ParcelReader.readParcelable(parcel, readInt13, DeviceMetaData.CREATOR);
                            hashSet.add(6);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readInt13);
                            break;
                    }
                }
                // An exact match is required; ending beyond the block's end means a field read
                // past the size its header declared.
                if (parcel.dataPosition() == end) {
                    return new zzw(hashSet, i5, str7, i6, bArr, pendingIntent, deviceMetaData);
                }
                // The message combines the end position with fixed text through
                // ComposeNodeUpdater.appendInt, and the Parcel is attached to the exception for
                // context.
                throw new ParcelReadException(ComposeNodeUpdater.appendInt(end, "Overread allowed size end="), parcel);
            }
            // Block of a string, two ints, a long, a byte array and a Bundle, keyed by ids 1 to 5
            // plus id 1000.
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                long j = 0;
                String str8 = null;
                byte[] bArr2 = null;
                Bundle bundle = null;
                int i7 = 0;
                int i8 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt14 = parcel.readInt();
                    char c7 = (char) readInt14;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            if (c7 != 3) {
                                if (c7 != 4) {
                                    if (c7 != 5) {
                                        // Id 1000 is handled alongside the small ids; its int is
                                        // kept separately and becomes the first constructor
                                        // argument.
                                        if (c7 != 1000) {
                                            ParcelReader.skipUnknownField(parcel, readInt14);
                                        } else {
                                            i8 = ParcelReader.readInt(parcel, readInt14);
                                        }
                                    } else {
                                        bundle = ParcelReader.readBundle(parcel, readInt14);
                                    }
                                } else {
                                    bArr2 = ParcelReader.readByteArray(parcel, readInt14);
                                }
                            } else {
                                j = ParcelReader.readLong(parcel, readInt14);
                            }
                        } else {
                            i7 = ParcelReader.readInt(parcel, readInt14);
                        }
                    } else {
                        str8 = ParcelReader.readString(parcel, readInt14);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // A Parcel carrying only id 1 with a string produces an object with that string,
                // zeros for both ints and the long, and null for the byte array and Bundle.
                return new ProxyRequest(i8, str8, i7, j, bArr2, bundle);
            }
            // Reached for every kind not matched above, including negative values, so an
            // unexpected kind still decodes as this type rather than failing.
            default: {
                int end = ParcelReader.readHeader(parcel);
                Bundle bundle2 = null;
                int i9 = 0;
                int i10 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt15 = parcel.readInt();
                    char c8 = (char) readInt15;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            if (c8 != 3) {
                                ParcelReader.skipUnknownField(parcel, readInt15);
                            } else {
                                bundle2 = ParcelReader.readBundle(parcel, readInt15);
                            }
                        } else {
                            i10 = ParcelReader.readInt(parcel, readInt15);
                        }
                    } else {
                        i9 = ParcelReader.readInt(parcel, readInt15);
                    }
                }
                ParcelReader.ensureFullyRead(parcel, end);
                // Id 1 and id 2 supply the two ints in that order and id 3 supplies the Bundle,
                // which stays null when absent.
                return new GoogleSignInOptionsExtensionParcelable(i9, i10, bundle2);
            }
        }
    }


    /**
     * Allocates an empty array of the element type matching kind, which callers fill with objects
     * produced by createFromParcel.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each case must name the same type that the same kind builds in createFromParcel, or the
        // framework would receive an array whose element type does not fit the objects produced.
        switch (this.kind) {
            case 0:
                return new AppInfoTable[i];
            case 1:
                return new GoogleMapOptions[i];
            case 2:
                return new EventMessage[i];
            case 3:
                return new VorbisComment[i];
            case 4:
                return new Cap[i];
            case 5:
                return new GroundOverlayOptions[i];
            case 6:
                return new LatLng[i];
            case 7:
                return new MarkerOptions[i];
            case 8:
                return new PointOfInterest[i];
            case 9:
                return new StreetViewPanoramaCamera[i];
            case 10:
                return new StreetViewPanoramaLocation[i];
            case 11:
                return new StreetViewSource[i];
            case 12:
                return new TileOverlayOptions[i];
            case 13:
                return new MediaBrowserCompat.MediaItem[i];
            case 14:
                return new MediaMetadataCompat[i];
            case 15:
                return new ResultReceiver[i];
            case 16:
                return new ObservableByte[i];
            case 17:
                return new ObservableDouble[i];
            case 18:
                return new ObservableInt[i];
            case 19:
                return new ObservableShort[i];
            case 20:
                return new IcyInfo[i];
            case 21:
                return new BinaryFrame[i];
            case 22:
                return new ChapterTocFrame[i];
            case 23:
                return new GeobFrame[i];
            case 24:
                return new MlltFrame[i];
            case 25:
                return new UrlLinkFrame[i];
            case 26:
                return new zzs[i];
            case 27:
                return new zzw[i];
            case 28:
                return new ProxyRequest[i];
            // Mirrors the default in createFromParcel; a negative size throws
            // NegativeArraySizeException in every branch.
            default:
                return new GoogleSignInOptionsExtensionParcelable[i];
        }
    }
}
