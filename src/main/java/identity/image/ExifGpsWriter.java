package identity.image;

import androidx.exifinterface.media.ExifInterface;

public class ExifGpsWriter {

    public static void writeGpsTags(double latitude, double longitude, ExifInterface attribs) {
        // The rationals carry no sign, so the hemisphere goes in the Ref tags instead. Zero counts
        // as N or E.
        attribs.setAttribute("GPSLatitude", toDMS(latitude));
        attribs.setAttribute("GPSLatitudeRef", latitudeRef(latitude));
        attribs.setAttribute("GPSLongitude", toDMS(longitude));
        attribs.setAttribute("GPSLongitudeRef", longitudeRef(longitude));
    }

    private static String latitudeRef(double latitude) {
        return latitude < 0 ? "S" : "N";
    }

    private static String longitudeRef(double longitude) {
        return longitude < 0 ? "W" : "E";
    }

    /**
     * Each part is truncated, not rounded, and seconds are kept in thousandths. For example, 12.5
     * or -12.5 both give "12/1,30/1,0/1000,".
     */
    private static String toDMS(double latlng) {
        latlng = Math.abs(latlng);
        int degree = (int) latlng;
        latlng *= 60;
        latlng -= (degree * 60.0d);
        int minute = (int) latlng;
        latlng *= 60;
        latlng -= (minute * 60.0d);
        int second = (int) (latlng * 1000.0d);

        StringBuffer sb = new StringBuffer();
        sb.append(degree);
        sb.append("/1,");
        sb.append(minute);
        sb.append("/1,");
        sb.append(second);
        sb.append("/1000,");
        return sb.toString();
    }
}
