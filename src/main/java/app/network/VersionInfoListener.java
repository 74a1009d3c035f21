package app.network;

public interface VersionInfoListener {}
