/*
 * Reports whether the CPU brand string printed by sysctl contains "INTEL", ignoring case.
 * isIntelChip starts the query through getCpuProcess and getProcess, then scans the process output
 * with containsIntel. A process that cannot start counts as Intel, while a read failure is logged
 * and counts as not Intel.
 */
package com.jalrivio.ruskin.common.system.hardware;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.log4j.Logger;

public class HardwareUtils {
  private static final Logger LOG = Logger.getLogger(HardwareUtils.class);

  public static boolean isIntelChip() {
    Process process = getCpuProcess();

    // Assume an Intel chip when the CPU query cannot be started
    if (process == null) {
      return true;
    }

    try (InputStreamReader cpuOutputStreamReader = new InputStreamReader(process.getInputStream(),
                                                                         StandardCharsets.UTF_8)) {
      return containsIntel(cpuOutputStreamReader);
    } catch (IOException ex) {
      LOG.error(ex.getMessage());
    }
    return false;
  }

  public static Process getCpuProcess() {
    // The -n flag makes sysctl print only the value, without the key name.
    return getProcess(new ProcessBuilder("sysctl", "-n", "machdep.cpu.brand_string"));
  }

  public static Process getProcess(ProcessBuilder processBuilder) {
    try {
      return processBuilder.start();
    } catch (IOException e) {
      LOG.warn("Process didn't produce any output: " + e.getMessage());
    }
    return null;
  }

  public static boolean containsIntel(Reader reader) throws IOException {
    try (BufferedReader br = new BufferedReader(reader)) {
      // Reads to the end of the output, waiting for what the process has not yet written.
      String line;
      while ((line = br.readLine()) != null) {
        // Locale.ROOT keeps the match stable: under a Turkish default locale, "intel" would
        // uppercase to "İNTEL" and never match.
        if (line.toUpperCase(Locale.ROOT).contains("INTEL")) {
          return true;
        }
      }
    }
    return false;
  }

  private HardwareUtils() {

  }
}
