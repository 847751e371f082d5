#!/usr/bin/env bash
# Printer stand-in: the device's printer is not rebuilt. This sets up Debian's CUPS with the
# CUPS-PDF queue "PDF" as the default printer; printed pages land as PDF files in $HOME/PDF.
set -euo pipefail
if ! dpkg -s cups cups-bsd printer-driver-cups-pdf >/dev/null 2>&1; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q cups cups-bsd printer-driver-cups-pdf
fi
for try in $(seq 40); do    # start cupsd once no other is running, and wait until it answers
    LC_ALL=C lpstat -r 2>/dev/null | grep -qx 'scheduler is running' && break
    pgrep -x cupsd >/dev/null || cupsd
    sleep 0.5
done
lpstat -v PDF >/dev/null 2>&1 || lpadmin -p PDF -E -v cups-pdf:/ -m lsb/usr/cups-pdf/CUPS-PDF_opt.ppd
lpadmin -d PDF
