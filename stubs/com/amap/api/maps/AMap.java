package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.OverlayHost;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for AMap's AMap, the map behind a MapView. The stand-in draws nothing: it keeps the
 * markers, circles, texts and lines added to it and the camera as set, works out screen positions
 * for its Projection, shows a marker's info window as a child view of the MapView, and hands taps on
 * the MapView to the marker, info window and map click listeners. Switching my-location on activates
 * the LocationSource; the places it reports are kept as the map's own place.
 */
public class AMap {
    private static final float MIN_ZOOM = 3f;
    private static final double TILE_SIZE = 256.0;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Told when an animated camera move has ended. */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> overlays = new ArrayList<>();
    private final Host host = new Host();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private float maxZoom = 19f;
    private boolean loaded;

    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    private LocationSource locationSource;
    private boolean myLocationActive;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (myLocationActive) {
                        myLocation = location;
                    }
                }
            };

    private Marker infoWindowMarker;
    private View infoWindowView;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(host, options);
        overlays.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(host, options);
        overlays.add(circle);
        return circle;
    }

    public Text addText(TextOptions options) {
        Text text = new Text(host, options);
        overlays.add(text);
        return text;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(host, options);
        overlays.add(polyline);
        return polyline;
    }

    /** Takes every marker, circle, text and line off the map. */
    public void clear() {
        closeInfoWindow();
        overlays.clear();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationActive && locationSource != null) {
            locationSource.deactivate();
            myLocationActive = false;
        }
        locationSource = source;
    }

    /** On: the location source is activated and reports to the map; off: it is deactivated. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationActive && locationSource != null) {
            myLocationActive = true;
            locationSource.activate(myLocationListener);
        } else if (!enabled && myLocationActive) {
            myLocationActive = false;
            myLocation = null;
            locationSource.deactivate();
        }
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = Math.max(MIN_ZOOM, zoom);
        if (camera.zoom > maxZoom) {
            setCamera(camera);
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The stand-in has no frames to animate through: the camera lands at once, then listeners hear. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** As animateCamera(update), then the callback (if any) hears the move has finished. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        // The duration is never read, and onFinish runs before this method returns. The SDK calls
        // back only once the animation has played. onCancel is never called here.
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(this, camera));
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, position.zoom));
        LatLng target = position.target != null ? position.target : camera.target;
        camera = new CameraPosition(target, zoom, position.tilt, position.bearing);
        placeInfoWindow();
        if (cameraChangeListener != null) {
            // Both callbacks fire back to back, once per move, inside the caller's own call. The
            // SDK reports changes while the camera moves and reports the finish when it stops.
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    // ---- projection (Web Mercator, camera target at the view's centre) ----

    private int viewWidth() {
        if (view.getWidth() > 0) {
            return view.getWidth();
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private int viewHeight() {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180.0) / 360.0 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    private static LatLng fromWorld(double x, double y, double size) {
        double longitude = x / size * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(latitude, longitude);
    }

    Point toScreen(LatLng latLng) {
        double size = worldSize(camera.zoom);
        double x = worldX(latLng.longitude, size) - worldX(camera.target.longitude, size) + viewWidth() / 2.0;
        double y = worldY(latLng.latitude, size) - worldY(camera.target.latitude, size) + viewHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    LatLng fromScreen(int x, int y) {
        double size = worldSize(camera.zoom);
        double wx = worldX(camera.target.longitude, size) + x - viewWidth() / 2.0;
        double wy = worldY(camera.target.latitude, size) + y - viewHeight() / 2.0;
        return fromWorld(wx, wy, size);
    }

    /** The camera that shows the whole box inside the view less the padding. */
    CameraPosition fitBounds(LatLngBounds bounds, int left, int right, int top, int bottom, CameraPosition current) {
        int width = viewWidth();
        int height = viewHeight();
        double availableWidth = Math.max(1, width - left - right);
        double availableHeight = Math.max(1, height - top - bottom);
        double unit = worldSize(0);
        double spanX = worldX(bounds.northeast.longitude, unit) - worldX(bounds.southwest.longitude, unit);
        double spanY = worldY(bounds.southwest.latitude, unit) - worldY(bounds.northeast.latitude, unit);
        double zoom = maxZoom;
        if (spanX > 0) {
            zoom = Math.min(zoom, Math.log(availableWidth / spanX) / Math.log(2));
        }
        if (spanY > 0) {
            zoom = Math.min(zoom, Math.log(availableHeight / spanY) / Math.log(2));
        }
        float fitZoom = (float) Math.max(MIN_ZOOM, Math.min(maxZoom, zoom));
        double size = worldSize(fitZoom);
        double centreX = (worldX(bounds.southwest.longitude, size) + worldX(bounds.northeast.longitude, size)) / 2;
        double centreY = (worldY(bounds.southwest.latitude, size) + worldY(bounds.northeast.latitude, size)) / 2;
        // the box's centre goes to the centre of the padded rectangle, not of the view
        double shiftX = left + availableWidth / 2 - width / 2.0;
        double shiftY = top + availableHeight / 2 - height / 2.0;
        LatLng target = fromWorld(centreX - shiftX, centreY - shiftY, size);
        return new CameraPosition(target, fitZoom, current.tilt, current.bearing);
    }

    // ---- the MapView's side ----

    void onCreated() {
        // Loaded is reported once, on the next pass of the main loop after creation, with no map
        // data to wait for.
        view.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    loaded = true;
                    if (mapLoadedListener != null) {
                        mapLoadedListener.onMapLoaded();
                    }
                }
            }
        });
    }

    /** A tap at view pixels: the topmost clickable marker under it, else the map itself. */
    void onTap(int x, int y) {
        Marker hit = null;
        float density = view.getResources().getDisplayMetrics().density;
        for (Object overlay : overlays) {
            if (!(overlay instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) overlay;
            if (!marker.isClickable() || marker.getPosition() == null) {
                continue;
            }
            Bitmap icon = marker.getIconBitmap();
            int w = icon != null ? icon.getWidth() : Math.round(24 * density);
            int h = icon != null ? icon.getHeight() : Math.round(36 * density);
            Point p = toScreen(marker.getPosition());
            float left = p.x - marker.getAnchorU() * w;
            float top = p.y - marker.getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h
                    && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) {
                hit.showInfoWindow();
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    void onDestroy() {
        if (myLocationActive && locationSource != null) {
            myLocationActive = false;
            locationSource.deactivate();
        }
        clear();
    }

    private void closeInfoWindow() {
        if (infoWindowView != null) {
            view.removeView(infoWindowView);
        }
        infoWindowView = null;
        infoWindowMarker = null;
    }

    private void placeInfoWindow() {
        if (infoWindowView != null && infoWindowMarker != null && infoWindowMarker.getPosition() != null) {
            Point p = toScreen(infoWindowMarker.getPosition());
            // The window's top-left corner is placed on the marker's point, so the window covers
            // the marker's lower right; the SDK draws the window above the marker.
            infoWindowView.setX(p.x);
            infoWindowView.setY(p.y);
        }
    }

    private View makeInfoWindow(Marker marker) {
        if (infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(marker);
            if (window != null) {
                return window;
            }
            View contents = infoWindowAdapter.getInfoContents(marker);
            if (contents != null) {
                FrameLayout frame = new FrameLayout(view.getContext());
                frame.addView(contents);
                return frame;
            }
        }
        if (marker.getTitle() == null && marker.getSnippet() == null) {
            return null;
        }
        TextView text = new TextView(view.getContext());
        text.setText(marker.getSnippet() == null ? marker.getTitle()
                : (marker.getTitle() == null ? "" : marker.getTitle() + "\n") + marker.getSnippet());
        return text;
    }

    /** What the overlays ask of this map. */
    private final class Host implements OverlayHost {
        @Override
        public Context getContext() {
            return view.getContext();
        }

        @Override
        public void removeOverlay(Object overlay) {
            overlays.remove(overlay);
        }

        @Override
        public void bringToTop(Marker marker) {
            if (overlays.remove(marker)) {
                overlays.add(marker);
            }
        }

        @Override
        public void showInfoWindow(final Marker marker) {
            closeInfoWindow();
            View window = makeInfoWindow(marker);
            if (window == null) {
                return;
            }
            if (window.getParent() instanceof ViewGroup) {
                ((ViewGroup) window.getParent()).removeView(window);
            }
            window.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (infoWindowClickListener != null) {
                        infoWindowClickListener.onInfoWindowClick(marker);
                    }
                }
            });
            infoWindowMarker = marker;
            infoWindowView = window;
            view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            placeInfoWindow();
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            if (infoWindowMarker == marker) {
                closeInfoWindow();
            }
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return infoWindowMarker == marker;
        }

        @Override
        public LatLng fromScreenLocation(int x, int y) {
            return fromScreen(x, y);
        }
    }
}
