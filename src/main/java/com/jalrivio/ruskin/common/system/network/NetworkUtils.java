package com.jalrivio.ruskin.common.system.network;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

public final class NetworkUtils {
  private static final int TIMEOUT_MS = 3000;

  public static boolean isConnectionAvailable() {
    try (Socket socket = new Socket()) {
      SocketAddress socketAddress = new InetSocketAddress("www.google.com", 80);
      // Waits at most three seconds to connect; a timeout, refusal or unresolved host throws
      // IOException, which yields false.
      socket.connect(socketAddress, TIMEOUT_MS);
      return true;
    } catch (IOException ex) {
      return false;
    }
  }

  private NetworkUtils() {

  }
}
