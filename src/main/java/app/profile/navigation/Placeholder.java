package app.profile.navigation;

// Marker type for the ProfileInfoToDetailsAction constructor overload.
public class Placeholder {
}
