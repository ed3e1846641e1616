#!/usr/bin/env python3
"""Stand-in for the app's outside services (see README.md, "Stand-ins"), Python 3 stdlib only.

One process answers, on 127.0.0.1:
  HTTP  /v1/chat/completions   OpenAI chat completions: the reply is computed from the request
                               (it repeats the last user text); max_tokens cuts it, so finish_reason
                               is "length" or "stop"; a follow-up "... The answer continues from:[x]"
                               gets the rest of the same answer. Keys not given with --keys get 401.
  HTTP  /tts/v1/text:synthesize Google text-to-speech: audio made from input.text by Debian's
                               espeak-ng (WAV), returned base64 in "audioContent".
  HTTP  /data/<name>           content files (Prompts_<id>, ChatAI_<id>, Explore_<id>) from stubs/data/;
                               a language without its own file gets the English one.
  HTTP  /remote-config         remote-config key/values (message limit, key list).
  UDP   --ntp-port             SNTP (RFC 4330) server time.

  python3 stubs/server.py --port 8089 --ntp-port 8123
"""
import argparse
import base64
import json
import os
import socket
import struct
import subprocess
import sys
import tempfile
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
CONTINUE_MARK = ". The answer continues from:["
NTP_EPOCH_OFFSET = 2208988800  # seconds from 1900-01-01 to 1970-01-01


def full_answer(messages):
    """The whole answer the stub gives to a conversation: 'You said: ' and the last user text."""
    user = [m.get("content", "") for m in messages if m.get("role") == "user"]
    text = user[-1] if user else ""
    if CONTINUE_MARK in text:
        text = text.split(CONTINUE_MARK, 1)[0]
    system = [m.get("content", "") for m in messages if m.get("role") in ("system", "assistant")]
    prefix = ["(" + system[0].split()[0] + ")"] if system and system[0].split() else []
    return prefix + ["You", "said:"] + text.split()


def completion(body):
    messages = body.get("messages") or []
    words = full_answer(messages)
    user = [m.get("content", "") for m in messages if m.get("role") == "user"]
    last = user[-1] if user else ""
    if CONTINUE_MARK in last:
        # Follow-up: leave out the words the earlier partial answer already gave.
        partial = last.split(CONTINUE_MARK, 1)[1].rstrip("]").split()
        words = words[len(partial):]
    limit = int(body.get("max_tokens") or 16)
    finish = "stop"
    if len(words) > limit:
        words, finish = words[:limit], "length"
    return {
        "id": "chatcmpl-stub-%d" % int(time.time() * 1000),
        "object": "chat.completion",
        "created": int(time.time()),
        "model": body.get("model", "gpt-3.5-turbo"),
        "choices": [{"index": 0, "message": {"role": "assistant", "content": " ".join(words)},
                     "finish_reason": finish}],
        "usage": {"prompt_tokens": sum(len(m.get("content", "").split()) for m in messages),
                  "completion_tokens": len(words)},
    }


def speech(body):
    text = (body.get("input") or {}).get("text", "")
    lang = ((body.get("voice") or {}).get("languageCode") or "en-US").lower()
    with tempfile.TemporaryDirectory() as tmp:
        wav = os.path.join(tmp, "speech.wav")
        for voice in (lang, lang.split("-")[0], "en"):
            proc = subprocess.run(["espeak-ng", "-v", voice, "-w", wav, text],
                                  stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
            if proc.returncode == 0 and os.path.getsize(wav) > 44:
                with open(wav, "rb") as f:
                    return {"audioContent": base64.b64encode(f.read()).decode("ascii")}
    raise RuntimeError("espeak-ng gave no audio")


class Handler(BaseHTTPRequestHandler):
    server_version = "StubServer/1"

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write("stub: " + fmt % args + "\n")

    def send_json(self, code, obj):
        data = json.dumps(obj).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def read_json(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b"{}"
        return json.loads(raw.decode("utf-8") or "{}")

    def do_GET(self):
        path = self.path.split("?", 1)[0]
        if path == "/remote-config":
            return self.send_json(200, {"entries": self.server.config})
        if path.startswith("/data/"):
            name = os.path.basename(path[len("/data/"):])
            # A language without its own file gets the English one of the same kind.
            english = name.split("_", 1)[0] + "_en"
            for candidate in (name, name + ".json", english + ".json"):
                file = os.path.join(self.server.data_dir, candidate)
                if name and os.path.isfile(file):
                    with open(file, "rb") as f:
                        data = f.read()
                    self.send_response(200)
                    self.send_header("Content-Type", "application/json; charset=utf-8")
                    self.send_header("Content-Length", str(len(data)))
                    self.end_headers()
                    self.wfile.write(data)
                    return
        self.send_json(404, {"error": {"code": 404, "message": "not found: " + path}})

    def do_POST(self):
        path = self.path.split("?", 1)[0]
        try:
            body = self.read_json()
        except ValueError:
            return self.send_json(400, {"error": {"message": "body is not JSON"}})
        if path == "/v1/chat/completions":
            auth = self.headers.get("Authorization", "")
            key = auth[len("Bearer "):] if auth.startswith("Bearer ") else ""
            if key not in self.server.keys:
                return self.send_json(401, {"error": {
                    "message": "Incorrect API key provided.", "type": "invalid_request_error",
                    "param": None, "code": "invalid_api_key"}})
            return self.send_json(200, completion(body))
        if path == "/tts/v1/text:synthesize":
            try:
                return self.send_json(200, speech(body))
            except Exception as e:  # espeak-ng missing or failed
                return self.send_json(500, {"error": {"code": 500, "message": str(e)}})
        self.send_json(404, {"error": {"code": 404, "message": "not found: " + path}})


def ntp_time(seconds):
    whole = int(seconds)
    return whole + NTP_EPOCH_OFFSET, int((seconds - whole) * (1 << 32)) & 0xFFFFFFFF


def serve_sntp(sock):
    while True:
        try:
            data, addr = sock.recvfrom(512)
        except OSError:
            return
        if len(data) < 48:
            continue
        received = time.time()
        version = (data[0] >> 3) & 0x7
        originate = data[40:48]
        rs, rf = ntp_time(received)
        ts, tf = ntp_time(time.time())
        packet = struct.pack("!BBbbII4sII8sIIII",
                             (0 << 6) | (version << 3) | 4,  # LI 0, client's version, mode 4 (server)
                             1, 4, -20, 0, 0, b"LOCL", rs, rf, originate, rs, rf, ts, tf)
        sock.sendto(packet, addr)


def main(argv=None):
    p = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    p.add_argument("--port", type=int, default=8089, help="HTTP port (0 picks a free one)")
    p.add_argument("--ntp-port", type=int, default=8123, help="SNTP UDP port (0 picks a free one)")
    p.add_argument("--keys", default="sk-stub-1,sk-stub-2", help="API keys the chat endpoint accepts")
    p.add_argument("--config-keys", default=None, help="key list served by remote config (default: --keys)")
    p.add_argument("--message-limit", type=int, default=5, help="number_message_limit in remote config")
    p.add_argument("--data", default=os.path.join(HERE, "data"), help="folder of content files")
    p.add_argument("--verbose", action="store_true")
    args = p.parse_args(argv)

    httpd = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    httpd.daemon_threads = True
    httpd.verbose = args.verbose
    httpd.data_dir = args.data
    httpd.keys = set(k for k in args.keys.split(",") if k)
    config_keys = [k for k in (args.config_keys if args.config_keys is not None else args.keys).split(",") if k]
    httpd.config = {
        "number_message_limit": str(args.message_limit),
        "api_secret_key_array_AND": json.dumps({"configKey": config_keys}),
        "Gift_Chat_Message": "0",
        "unsupported_version": "[]",
    }
    udp = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    udp.bind(("127.0.0.1", args.ntp_port))
    threading.Thread(target=serve_sntp, args=(udp,), daemon=True).start()
    # The first line tells a caller (a test) which ports were bound.
    print("stub server http=%d ntp=%d" % (httpd.server_address[1], udp.getsockname()[1]), flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
