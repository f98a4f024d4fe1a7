/*
 * Rebuilds many unrelated Parcelable types from a Parcel, choosing the target type by the integer
 * kind fixed at construction, so one creator class can serve as the CREATOR of each of those
 * types. newArray and createFromParcel share the same mapping from kind to type: kinds 0 through
 * 28 each name one type, and every other value falls through to SignInConfiguration. A kind must
 * therefore stay in step across both switches. Some kinds hand the parcel straight to the type's
 * own constructor or read a few raw values in a fixed order. The rest walk a header-bounded block
 * of tagged fields through ParcelReader, collect each field into a local, and call the type's
 * constructor once the block is used up.
 */
package lorrirex;

import android.app.PendingIntent;
import android.media.MediaDescription;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.media3.extractor.metadata.flac.PictureFrame;
import androidx.media3.extractor.metadata.icy.IcyHeaders;
import androidx.media3.extractor.metadata.id3.ApicFrame;
import androidx.media3.extractor.metadata.id3.ChapterFrame;
import androidx.media3.extractor.metadata.id3.CommentFrame;
import androidx.media3.extractor.metadata.id3.InternalFrame;
import androidx.media3.extractor.metadata.id3.PrivFrame;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.HashSet;

import parceling.ParcelReader;
import errors.ParcelReadException;
import compose.ComposeNodeUpdater;

/**
 * The only state is the final kind, so one instance can be reused for any number of arrays and
 * parcels without carrying anything from one call to the next.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects which type both methods produce, with 0 to 28 matched explicitly; any other value
     * takes the default branch in both switches.
     */
    public final int kind;

    /**
     * No range check is done here, so a kind of 29, -1 or any other value outside 0..28 is
     * accepted and behaves as the SignInConfiguration creator.
     */
    public TypedParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Returns an array of length i whose runtime element type matches the kind, with every slot
     * null; for example, kind 7 with i = 3 gives a PatternItem[3]. The array must be of the
     * concrete class rather than Object[], because the Parcelable.Creator contract asks for an
     * array of the parcelable class. A negative i throws NegativeArraySizeException from the array
     * creation.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new StreetViewPanoramaOptions[i];
            case 2:
                return new PictureFrame[i];
            case 3:
                return new CameraPosition[i];
            case 4:
                return new CircleOptions[i];
            case 5:
                return new LatLngBounds[i];
            case 6:
                return new MapStyleOptions[i];
            case 7:
                return new PatternItem[i];
            case 8:
                return new PolylineOptions[i];
            case 9:
                return new StreetViewPanoramaLink[i];
            case 10:
                return new StreetViewPanoramaOrientation[i];
            case 11:
                return new Tile[i];
            case 12:
                return new VisibleRegion[i];
            case 13:
                return new MediaDescriptionCompat[i];
            case 14:
                return new RatingCompat[i];
            case 15:
                return new ObservableBoolean[i];
            case 16:
                return new ObservableChar[i];
            case 17:
                return new ObservableFloat[i];
            case 18:
                return new ObservableLong[i];
            case 19:
                return new IcyHeaders[i];
            case 20:
                return new ApicFrame[i];
            case 21:
                return new ChapterFrame[i];
            case 22:
                return new CommentFrame[i];
            case 23:
                return new InternalFrame[i];
            case 24:
                return new PrivFrame[i];
            case 25:
                return new zzo[i];
            case 26:
                return new zzu[i];
            case 27:
                return new DeviceMetaData[i];
            case 28:
                return new ProxyResponse[i];
            // Reached for kind 29 and above and for every negative kind, which matches the default
            // branch of createFromParcel.
            default:
                return new SignInConfiguration[i];
        }
    }

    /**
     * Reads one object starting at the parcel's current position and returns a new instance of the
     * type chosen by kind. Tagged cases stop at the end position their header gives. Raw cases
     * consume exactly what they read, so the caller's next read starts right after this object.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ParcelImpl(parcel);
            case 1: {
                // The returned value is used as the absolute data position where this object's
                // fields stop, and it bounds the loop below.
                int end = ParcelReader.readHeader(parcel);
                // Any field absent from the parcel keeps these defaults: null for the object
                // fields and 0 for each flag byte, so the constructor receives them unchanged.
                StreetViewPanoramaCamera camera = null;
                String panoramaId = null;
                LatLng position = null;
                Integer radius = null;
                StreetViewSource source = null;
                byte userNavigation = 0;
                byte zoomGestures = 0;
                byte panningGestures = 0;
                byte streetNames = 0;
                byte useViewLifecycle = 0;
                // Fields may arrive in any order, and a tag that appears twice is simply read
                // again, so the later value overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    // Every field opens with an int header, and the full int is passed on to
                    // whichever reader call handles that field.
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field tag; for example, a
                    // header of 0x00040005 selects tag 5.
                    switch ((char) header) {
                        case 2:
                            camera = (StreetViewPanoramaCamera) ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            panoramaId = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            position = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 5:
                            // Stored as a nullable Integer, so an absent radius stays null instead
                            // of turning into 0.
                            radius = ParcelReader.readNullableInt(parcel, header);
                            break;
                        case 6:
                            userNavigation = ParcelReader.readByte(parcel, header);
                            break;
                        case 7:
                            zoomGestures = ParcelReader.readByte(parcel, header);
                            break;
                        // The char literals '\b', '\t' and '\n' are the tags 8, 9 and 10, the same
                        // as writing the numbers.
                        case '\b':
                            panningGestures = ParcelReader.readByte(parcel, header);
                            break;
                        case '\t':
                            streetNames = ParcelReader.readByte(parcel, header);
                            break;
                        case '\n':
                            useViewLifecycle = ParcelReader.readByte(parcel, header);
                            break;
                        case 11:
                            source = (StreetViewSource) ParcelReader.readParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        // Tag 1, any tag above 11 and any other unknown tag is skipped, so a
                        // parcel carrying fields this code does not handle still parses.
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                // Runs once the loop exits, when the position is at or past end, and compares the
                // two, in the same role the explicit check in kinds 25 and 26 plays.
                ParcelReader.ensureAtEnd(parcel, end);
                // The five flag bytes are passed on as raw bytes in tag order 6 to 10, with the
                // source from tag 11 last.
                return new StreetViewPanoramaOptions(camera, panoramaId, position, radius, userNavigation, zoomGestures, panningGestures, streetNames, useViewLifecycle, source);
            }
            case 2:
                return new PictureFrame(parcel);
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                LatLng target = null;
                // Missing floats stay 0.0f, so a parcel holding only tag 2 yields
                // CameraPosition(target, 0, 0, 0).
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            target = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            zoom = ParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            tilt = ParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            bearing = ParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CameraPosition(target, zoom, tilt, bearing);
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                LatLng center = null;
                double radius = 0.0d;
                float strokeWidth = 0.0f;
                float zIndex = 0.0f;
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                boolean clickable = false;
                // Raw ArrayList filled from tag 10; it stays null when that tag is absent, rather
                // than becoming an empty list.
                ArrayList strokePattern = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tags 2 to 10 map in order onto the constructor arguments below, so adding a
                    // field means extending both the switch and the call.
                    switch ((char) header) {
                        case 2:
                            center = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            radius = ParcelReader.readDouble(parcel, header);
                            break;
                        case 4:
                            strokeWidth = ParcelReader.readFloat(parcel, header);
                            break;
                        case 5:
                            strokeColor = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            fillColor = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            zIndex = ParcelReader.readFloat(parcel, header);
                            break;
                        case '\b':
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            clickable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            // Builds the list element by element through PatternItem.CREATOR, the
                            // same type kind 7 produces.
                            strokePattern = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CircleOptions(center, radius, strokeWidth, strokeColor, fillColor, zIndex, visible, clickable, strokePattern);
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                LatLng southwest = null;
                LatLng northeast = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The if-else chain stands in for a switch: tag 2 reads southwest, any tag
                    // other than 3 is skipped, and only tag 3 reaches the final branch.
                    char tag = (char) header;
                    if (tag == 2) {
                        southwest = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (tag != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        northeast = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Either corner stays null when its tag is missing, and both are passed on as they
                // are.
                return new LatLngBounds(southwest, northeast);
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                String json = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only tag 2 carries data here, so a block without it produces
                    // MapStyleOptions(null).
                    if (((char) header) != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        json = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new MapStyleOptions(json);
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                int type = 0;
                // Kept as a nullable Float so an absent length reaches the constructor as null,
                // while a missing type becomes 0.
                Float length = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 2) {
                        type = ParcelReader.readInt(parcel, header);
                    } else if (tag != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        length = ParcelReader.readNullableFloat(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new PatternItem(type, length);
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                ArrayList points = null;
                ArrayList pattern = null;
                Cap startCap = null;
                Cap endCap = null;
                float width = 0.0f;
                float zIndex = 0.0f;
                int color = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                // Points come from tag 2 and the pattern from tag 12, both as typed lists, while
                // tags 9 and 10 each read a single Cap.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            points = ParcelReader.readTypedList(parcel, header, LatLng.CREATOR);
                            break;
                        case 3:
                            width = ParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            color = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            zIndex = ParcelReader.readFloat(parcel, header);
                            break;
                        case 6:
                            visible = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            geodesic = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\b':
                            clickable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            startCap = (Cap) ParcelReader.readParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case '\n':
                            endCap = (Cap) ParcelReader.readParcelable(parcel, header, Cap.CREATOR);
                            break;
                        case 11:
                            jointType = ParcelReader.readInt(parcel, header);
                            break;
                        // '\f' is tag 12, the last tag this case handles.
                        case '\f':
                            pattern = ParcelReader.readTypedList(parcel, header, PatternItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order is not tag order: jointType from tag 11 comes before the pattern
                // from tag 12, which is passed last.
                return new PolylineOptions(points, width, color, zIndex, visible, geodesic, clickable, startCap, endCap, jointType, pattern);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                String panoramaId = null;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tag 2 carries the linked panorama's id string and tag 3 its bearing; every
                    // other tag is skipped.
                    char tag = (char) header;
                    if (tag == 2) {
                        panoramaId = ParcelReader.readString(parcel, header);
                    } else if (tag != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bearing = ParcelReader.readFloat(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaLink(panoramaId, bearing);
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Tag 2 fills tilt and tag 3 bearing, so an empty block gives an orientation
                    // of 0, 0.
                    char tag = (char) header;
                    if (tag == 2) {
                        tilt = ParcelReader.readFloat(parcel, header);
                    } else if (tag != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        bearing = ParcelReader.readFloat(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StreetViewPanoramaOrientation(tilt, bearing);
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int width = 0;
                byte[] data = null;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Width and height come from tags 2 and 3 and the bytes from tag 4; the
                    // constructor takes them in that order.
                    char tag = (char) header;
                    if (tag == 2) {
                        width = ParcelReader.readInt(parcel, header);
                    } else if (tag == 3) {
                        height = ParcelReader.readInt(parcel, header);
                    } else if (tag != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // When tag 4 is absent, data stays null and is passed to Tile as null.
                        data = ParcelReader.readByteArray(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Tile(width, height, data);
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                LatLng nearLeft = null;
                LatLng nearRight = null;
                LatLng farLeft = null;
                LatLng farRight = null;
                // Each corner of the region is its own tagged LatLng, and tag 6 adds an enclosing
                // LatLngBounds read through LatLngBounds.CREATOR.
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 2) {
                        nearLeft = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (tag == 3) {
                        nearRight = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (tag == 4) {
                        farLeft = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (tag == 5) {
                        farRight = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (tag != 6) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        latLngBounds = (LatLngBounds) ParcelReader.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, latLngBounds);
            }
            case 13:
                // The parcel holds a platform MediaDescription, which is read with the framework
                // creator first and then converted to the compat type.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 14:
                // Java evaluates arguments left to right, so the int is read before the float;
                // swapping the two calls would misread the stream.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 15:
                // Only exactly 1 becomes true; 0, 2 or any other value yields false.
                return new ObservableBoolean(parcel.readInt() == 1);
            case 16:
                // The cast keeps the low 16 bits of the int, so 0x10041 becomes 'A' just as 0x41
                // does.
                return new ObservableChar((char) parcel.readInt());
            case 17:
                return new ObservableFloat(parcel.readFloat());
            case 18:
                return new ObservableLong(parcel.readLong());
            case 19:
                // Kinds 19 to 24 hand the parcel to the type's own constructor, so the field
                // layout for these lives in those classes.
                return new IcyHeaders(parcel);
            case 20:
                return new ApicFrame(parcel);
            case 21:
                return new ChapterFrame(parcel);
            case 22:
                return new CommentFrame(parcel);
            case 23:
                return new InternalFrame(parcel);
            case 24:
                return new PrivFrame(parcel);
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                // Records which field tags were present in the parcel
                HashSet fieldsPresent = new HashSet();
                // The defaults here cannot tell an absent field from one written as 0 or null,
                // which is what fieldsPresent records.
                int version = 0;
                ArrayList items = null;
                zzs detail = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        version = ParcelReader.readInt(parcel, header);
                        // Adds a boxed Integer tag; a repeated tag leaves the set unchanged but
                        // overwrites the stored value.
                        fieldsPresent.add(1);
                    } else if (tag == 2) {
                        items = ParcelReader.readTypedList(parcel, header, zzu.CREATOR);
                        fieldsPresent.add(2);
                    } else if (tag == 3) {
                        value = ParcelReader.readInt(parcel, header);
                        fieldsPresent.add(3);
                    } else if (tag != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        detail = (zzs) ParcelReader.readParcelable(parcel, header, zzs.CREATOR);
                        fieldsPresent.add(4);
                    }
                }
                // Unlike most cases, the end check is written out here: a position exactly at end
                // returns the object, and a position past end throws.
                if (parcel.dataPosition() == end) {
                    // Passes the set of tags seen along with the values, so the zzo constructor
                    // receives both the data and which fields carried it.
                    return new zzo(fieldsPresent, version, items, value, detail);
                }
                // The message is built by passing end and the prefix text to
                // ComposeNodeUpdater.concat, and the exception also carries the parcel.
                throw new ParcelReadException(ComposeNodeUpdater.concat(end, "Overread allowed size end="), parcel);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                // Records which field tags were present in the parcel
                HashSet fieldsPresent = new HashSet();
                // As in kind 25, each branch records its tag so absent strings or nested values
                // can be told apart from ones that were written.
                int version = 0;
                zzw nested = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        version = ParcelReader.readInt(parcel, header);
                        fieldsPresent.add(1);
                    } else if (tag == 2) {
                        nested = (zzw) ParcelReader.readParcelable(parcel, header, zzw.CREATOR);
                        fieldsPresent.add(2);
                    } else if (tag == 3) {
                        firstString = ParcelReader.readString(parcel, header);
                        fieldsPresent.add(3);
                    } else if (tag == 4) {
                        secondString = ParcelReader.readString(parcel, header);
                        fieldsPresent.add(4);
                    } else if (tag != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        thirdString = ParcelReader.readString(parcel, header);
                        fieldsPresent.add(5);
                    }
                }
                if (parcel.dataPosition() == end) {
                    // Argument order follows tag order 1 to 5, with the tag set first.
                    return new zzu(fieldsPresent, version, nested, firstString, secondString, thirdString);
                }
                // Reached only when the last field read left the position past end.
                throw new ParcelReadException(ComposeNodeUpdater.concat(end, "Overread allowed size end="), parcel);
            }
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                int versionCode = 0;
                boolean lockScreenSolved = false;
                // Held as a long because tag 3 is read with readLong; a missing value stays 0.
                long lockScreenAge = 0;
                boolean challengeAllowed = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (tag == 2) {
                        lockScreenSolved = ParcelReader.readBoolean(parcel, header);
                    } else if (tag == 3) {
                        lockScreenAge = ParcelReader.readLong(parcel, header);
                    } else if (tag != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        challengeAllowed = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DeviceMetaData(versionCode, lockScreenSolved, lockScreenAge, challengeAllowed);
            }
            case 28: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent recoveryAction = null;
                Bundle headers = null;
                byte[] body = null;
                int playServicesStatus = 0;
                int statusCode = 0;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    // Tag 1 feeds playServicesStatus, not versionCode; the version comes from tag
                    // 1000 further down.
                    if (tag == 1) {
                        playServicesStatus = ParcelReader.readInt(parcel, header);
                    } else if (tag == 2) {
                        recoveryAction = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (tag == 3) {
                        statusCode = ParcelReader.readInt(parcel, header);
                    } else if (tag == 4) {
                        // Tag 4 is read as a Bundle, while tag 5 below is the raw byte array body.
                        headers = ParcelReader.readBundle(parcel, header);
                    } else if (tag == 5) {
                        body = ParcelReader.readByteArray(parcel, header);
                    } else if (tag != 1000) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        versionCode = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // versionCode is passed first even though its tag is checked last; the order here
                // must match the ProxyResponse constructor, not the tag numbers.
                return new ProxyResponse(versionCode, playServicesStatus, recoveryAction, statusCode, headers, body);
            }
            // Used for any kind outside 0..28 as well as the SignInConfiguration kind itself,
            // matching the default branch in newArray.
            default: {
                int end = ParcelReader.readHeader(parcel);
                String packageName = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char tag = (char) header;
                    if (tag == 2) {
                        packageName = ParcelReader.readString(parcel, header);
                    } else if (tag != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Either value may be null when its tag was missing from the block.
                return new SignInConfiguration(packageName, googleSignInOptions);
            }
        }
    }
}
