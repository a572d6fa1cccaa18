#!/bin/sh
# Stand-in for the printer device: this machine has none, and Java on Linux prints through CUPS.
# Installs CUPS with the cups-pdf virtual printer and makes its queue PDF the default,
# so each printed job lands as a PDF in the folder PDF of the printing user's home.
# Running it again is harmless.
set -e
for need in cupsd lpr pdftotext /usr/lib/cups/backend/cups-pdf; do
	command -v "$need" >/dev/null || missing=1
done
if [ -n "$missing" ]; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y cups cups-bsd printer-driver-cups-pdf poppler-utils
fi
# A cupsd may be still starting or stopping: wait until the scheduler answers, starting one if none runs.
for try in 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20; do
	LC_ALL=C lpstat -r | grep -qx 'scheduler is running' && break
	pgrep -x cupsd >/dev/null || cupsd
	sleep 1
done
lpstat -p PDF >/dev/null 2>&1 || lpadmin -p PDF -v cups-pdf:/ -E -P /usr/share/ppd/cups-pdf/CUPS-PDF_opt.ppd
lpadmin -d PDF
