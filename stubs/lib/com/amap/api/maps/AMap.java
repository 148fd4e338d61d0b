// Stand-in for the AMap SDK's AMap (a map renderer that can't run here): keeps the markers and
// lines added to it, a centre and a zoom level, and draws them on a blank background (no tiles).
// The my-location dot takes its fixes from AMapLocationClient, that is from Android's
// LocationManager.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every camera or content change ends in an invalidate, so MapView redraws through draw, which
 * projects points with Web Mercator around the centre. With no tiles, positions can be checked
 * only against each other, not against streets.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;

    private final MapView mapView;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private LatLng center = new LatLng(39.90923, 116.397428);
    private float zoom = 10;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean paused;
    private boolean located;
    private AMapLocationClient locationClient;
    private Location myLocation;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private OnMarkerClickListener onMarkerClickListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    AMap(MapView mapView) {
        this.mapView = mapView;
        this.density = mapView.getResources().getDisplayMetrics().density;
    }

    /**
     * There is only the blank map here.
     */
    public void setMapType(int type) {
    }

    /**
     * There is no traffic layer here.
     */
    public void setTrafficEnabled(boolean enabled) {
    }

    /**
     * Takes effect the next time locating starts.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && !paused) {
            startLocating();
        } else if (!enabled) {
            stopLocating();
            myLocation = null;
            mapView.invalidate();
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.onMyLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        zoom = clampZoom(zoom + update.zoomBy);
        cameraChanged();
        cameraChangeFinished();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapView);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    /**
     * With moveToCenter the map is centred on the markers and zoomed so that all of them show.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
        }
        if (moveToCenter && !options.isEmpty()) {
            double minX = 1, maxX = 0, minY = 1, maxY = 0;
            for (MarkerOptions option : options) {
                double x = mercatorX(option.getPosition().longitude);
                double y = mercatorY(option.getPosition().latitude);
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
            }
            center = fromMercator((minX + maxX) / 2, (minY + maxY) / 2);
            int width = mapView.getWidth();
            int height = mapView.getHeight();
            if (width > 0 && height > 0 && (maxX > minX || maxY > minY)) {
                double tile = 256 * density;
                double fitX = maxX > minX ? width * 0.8 / ((maxX - minX) * tile) : Double.MAX_VALUE;
                double fitY = maxY > minY ? height * 0.8 / ((maxY - minY) * tile) : Double.MAX_VALUE;
                zoom = clampZoom((float) (Math.log(Math.min(fitX, fitY)) / Math.log(2)));
            }
            cameraChanged();
            cameraChangeFinished();
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    /**
     * Removes every marker and line; the my-location dot stays.
     */
    public void clear() {
        // The AMap SDK's plain clear() also removes the built-in location layer, which only
        // clear(true) keeps there; this stub keeps the dot either way.
        markers.clear();
        polylines.clear();
        mapView.invalidate();
    }

    void resume() {
        if (paused) {
            paused = false;
            if (myLocationEnabled) {
                startLocating();
            }
        }
    }

    void pause() {
        paused = true;
        stopLocating();
    }

    void destroy() {
        stopLocating();
    }

    /**
     * Types 0 and 1 locate once; 1 to 4 move the map to each fix (1 only to the first).
     */
    private void startLocating() {
        final int type = myLocationStyle.getMyLocationType();
        located = false;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(mapView.getContext());
            locationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Failed fixes are dropped here, so onMyLocationChangeListener never hears of
                    // them; the AMap SDK passes failures on as well, with the error code in the
                    // location's extras.
                    if (location.getErrorCode() != 0 || !myLocationEnabled) {
                        return;
                    }
                    int locationType = myLocationStyle.getMyLocationType();
                    myLocation = location;
                    // Types 3 and 4 move the map as type 2 does, but nothing is turned here; in
                    // the AMap SDK they rotate the map or the dot with the device's heading.
                    if (locationType >= 1 && locationType <= 4 && !(locationType == 1 && located)) {
                        center = new LatLng(location.getLatitude(), location.getLongitude());
                        cameraChanged();
                        cameraChangeFinished();
                    }
                    located = true;
                    mapView.invalidate();
                    if (onMyLocationChangeListener != null) {
                        onMyLocationChangeListener.onMyLocationChange(location);
                    }
                }
            });
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(myLocationStyle.getInterval());
        option.setOnceLocation(type == 0 || type == 1);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void stopLocating() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    private CameraPosition cameraPosition() {
        return new CameraPosition(center, zoom);
    }

    private void cameraChanged() {
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition());
        }
    }

    void cameraChangeFinished() {
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(cameraPosition());
        }
    }

    void panBy(float dx, float dy) {
        double world = worldSize();
        center = fromMercator(mercatorX(center.longitude) - dx / world, mercatorY(center.latitude) - dy / world);
        cameraChanged();
    }

    /**
     * Reports the topmost marker under the point, if any.
     */
    void tap(float x, float y, int width, int height) {
        if (onMarkerClickListener == null) {
            return;
        }
        List<Marker> sorted = sortedMarkers();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Marker marker = sorted.get(i);
            MarkerOptions options = marker.getOptions();
            if (options.getPosition() == null) {
                continue;
            }
            float px = screenX(options.getPosition(), width);
            float py = screenY(options.getPosition(), height);
            Bitmap icon = options.getIcon() == null ? null : options.getIcon().getBitmap();
            boolean hit;
            if (icon != null) {
                hit = x >= px - icon.getWidth() / 2f && x <= px + icon.getWidth() / 2f && y >= py - icon.getHeight() && y <= py;
            } else {
                hit = Math.hypot(x - px, y - py) <= 12 * density;
            }
            if (hit) {
                onMarkerClickListener.onMarkerClick(marker);
                return;
            }
        }
    }

    void draw(Canvas canvas, int width, int height) {
        canvas.drawColor(0xFFF2EFE9);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline polyline : polylines) {
            PolylineOptions options = polyline.getOptions();
            List<LatLng> points = options.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            path.moveTo(screenX(points.get(0), width), screenY(points.get(0), height));
            for (int i = 1; i < points.size(); i++) {
                path.lineTo(screenX(points.get(i), width), screenY(points.get(i), height));
            }
            paint.setColor(options.getColor());
            paint.setStrokeWidth(options.getWidth());
            canvas.drawPath(path, paint);
        }
        if (myLocationEnabled && myLocation != null) {
            LatLng here = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
            float x = screenX(here, width);
            float y = screenY(here, height);
            double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(here.latitude)) / worldSize();
            float radius = (float) (myLocation.getAccuracy() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(myLocationStyle.getRadiusFillColor());
            canvas.drawCircle(x, y, radius, paint);
            if (myLocationStyle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(myLocationStyle.getStrokeWidth());
                paint.setColor(myLocationStyle.getStrokeColor());
                canvas.drawCircle(x, y, radius, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, y, 8 * density, paint);
            paint.setColor(0xFF3A8DFF);
            canvas.drawCircle(x, y, 6 * density, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12 * density);
        for (Marker marker : sortedMarkers()) {
            MarkerOptions options = marker.getOptions();
            if (options.getPosition() == null) {
                continue;
            }
            float x = screenX(options.getPosition(), width);
            float y = screenY(options.getPosition(), height);
            Bitmap icon = options.getIcon() == null ? null : options.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y, 6 * density, paint);
                // The title is drawn next to the dot here; the AMap SDK shows a marker's title
                // only in its info window, not on the map itself.
                if (options.getTitle() != null) {
                    paint.setColor(0xFF333333);
                    canvas.drawText(options.getTitle(), x + 8 * density, y + 4 * density, paint);
                }
            }
        }
    }

    /**
     * Markers in drawing order: higher z-index on top, then later ones on top.
     */
    private List<Marker> sortedMarkers() {
        List<Marker> sorted = new ArrayList<>(markers);
        Collections.sort(sorted, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return sorted;
    }

    private double worldSize() {
        return 256 * density * Math.pow(2, zoom);
    }

    private float screenX(LatLng point, int width) {
        return (float) (width / 2.0 + (mercatorX(point.longitude) - mercatorX(center.longitude)) * worldSize());
    }

    private float screenY(LatLng point, int height) {
        return (float) (height / 2.0 + (mercatorY(point.latitude) - mercatorY(center.latitude)) * worldSize());
    }

    private static float clampZoom(float value) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, value));
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    private static LatLng fromMercator(double x, double y) {
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }
}
