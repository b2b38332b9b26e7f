#!/bin/sh
# End-to-end test through the stand-in server's start.
export LC_ALL=C.UTF-8
mvn -q -B package || exit 1
o=target/run.log c=plugins/Cleanup/config.yml
p=0 f=0
t() { eval "$1" && p=$((p+1)) || { f=$((f+1)); echo "failed: $1"; }; }
rm -rf plugins $o && mkdir -p plugins/Cleanup && echo 'cleanup.itemcount: 2' > $c
{
    printf 'drop 3 0 4\ndrop 6 0 8\n'
    # The checker must leave these 2 items.
    for i in $(seq 60); do grep -q 'Cleanup loaded' $o && break; sleep 1; done
    sleep 2; printf 'cleanup 5\ncleanup x\ncleanup\ndrop 1 0 0\ndrop 2 0 0\ndrop 3 0 0\n'; sleep 2
} | timeout 99 mvn -q exec:java -Dexec.mainClass=org.bukkit.Server > $o 2>&1
t "[ $? = 0 ]"
t '[ $(grep -c "§a1 Items removed." $o) = 2 ]'
t 'grep -A1 "§cRadius must be a number" $o | grep -q "^/cleanup \[radius\]"'
t 'grep -q "Deleted 3 loose items" $o'
t 'grep -q "cleanup.autoclean: true" $c'
echo "$p passed, $f failed"; [ $f = 0 ]
